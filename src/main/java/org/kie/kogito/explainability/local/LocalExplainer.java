package org.kie.kogito.explainability.local;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Explains one prediction of a model, asking the model for the outputs of other inputs as it needs.
 *
 * @param <T> the explanation
 */
public interface LocalExplainer<T> {

    CompletableFuture<T> explainAsync(Prediction prediction, PredictionProvider model, Consumer<T> intermediateResultsConsumer);
}
