/*
 * LIME handler: builds a Prediction from the request's inputs and outputs and asks the injected
 * LimeExplainer for saliencies through an HTTP prediction provider. It then flattens the saliency
 * map into the result list. It builds no intermediate results, although the default explainAsync
 * of LocalExplainerServiceHandler still passes a consumer, which calls createIntermediateResult
 * only if the explainer invokes it.
 */
package org.kie.kogito.explainability.handlers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.local.lime.LimeExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

@ApplicationScoped
public class LimeExplainerServiceHandler implements LocalExplainerServiceHandler<Map<String, Saliency>, LIMEExplainabilityRequest> {

    private final LimeExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;

    @Inject
    public LimeExplainerServiceHandler(LimeExplainer explainer, PredictionProviderFactory predictionProviderFactory) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
    }

    @Override
    public boolean supports(Class<?> type) {
        // Accepts LIMEExplainabilityRequest and its subclasses; the registry takes the first
        // handler whose supports returns true.
        return LIMEExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public Prediction getPrediction(LIMEExplainabilityRequest request) {
        // Inputs and outputs are passed as given, nulls included.
        return new Prediction(request.getInputs(), request.getOutputs());
    }

    @Override
    public PredictionProvider getPredictionProvider(LIMEExplainabilityRequest request) {
        return predictionProviderFactory.createPredictionProvider(request.getServiceUrl());
    }

    @Override
    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<Map<String, Saliency>> intermediateResultsConsumer) {
        // LimeExplainer decides whether this runs asynchronously and on which threads.
        return explainer.explainAsync(prediction, model, intermediateResultsConsumer);
    }

    @Override
    public BaseExplainabilityResult createSucceededResult(LIMEExplainabilityRequest request, Map<String, Saliency> result) {
        // The map keys are dropped, and the list holds the values in the map's iteration order; a
        // null result makes this throw, which fails the future returned by the default
        // explainAsync.
        return new LIMEExplainabilityResult(request.getExecutionId(), BaseExplainabilityResult.Status.SUCCEEDED, null,
                new ArrayList<>(result.values()));
    }

    @Override
    public BaseExplainabilityResult createIntermediateResult(LIMEExplainabilityRequest request, Map<String, Saliency> result) {
        // If the explainer ever reported an intermediate result, this exception would be thrown
        // back into the explainer through the consumer the default explainAsync passes in.
        throw new UnsupportedOperationException("LIME does not emit intermediate results");
    }

    @Override
    public BaseExplainabilityResult createFailedResult(LIMEExplainabilityRequest request, Throwable throwable) {
        // On failure the saliency list is null, and the details are the message of the cause,
        // which the default explainAsync unwraps from a CompletionException.
        return new LIMEExplainabilityResult(request.getExecutionId(), BaseExplainabilityResult.Status.FAILED,
                throwable.getMessage(), null);
    }
}
