package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Explains the requests of one kind with a {@link LocalExplainer}, and turns its explanations into results.
 *
 * @param <T> the explanation
 * @param <R> the request
 */
public interface LocalExplainerServiceHandler<T, R extends BaseExplainabilityRequest> extends LocalExplainer<T> {

    boolean supports(Class<?> type);

    Prediction getPrediction(R request);

    PredictionProvider getPredictionProvider(R request);

    BaseExplainabilityResult createSucceededResult(R request, T result);

    BaseExplainabilityResult createIntermediateResult(R request, T result);

    BaseExplainabilityResult createFailedResult(R request, Throwable throwable);

    /**
     * Explains the request; the result is the final one, or a failed one for any error on the way.
     */
    default CompletableFuture<BaseExplainabilityResult> explainAsync(R request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer) {
        CompletableFuture<T> explanation;
        try {
            explanation = explainAsync(getPrediction(request), getPredictionProvider(request),
                    result -> intermediateResultsConsumer.accept(createIntermediateResult(request, result)));
        } catch (RuntimeException e) {
            explanation = CompletableFuture.failedFuture(e);
        }
        return explanation.handle((result, throwable) -> throwable == null
                ? createSucceededResult(request, result)
                : createFailedResult(request, throwable.getCause() != null ? throwable.getCause() : throwable));
    }
}
