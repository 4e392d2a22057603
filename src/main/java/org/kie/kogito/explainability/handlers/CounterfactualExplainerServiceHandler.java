/*
 * Counterfactual handler: turns a request into a CounterfactualPrediction and an HTTP prediction
 * provider, runs the CounterfactualExplainer search, and wraps each result in a
 * CounterfactualExplainabilityResult tagged INTERMEDIATE or FINAL. The search time is bounded by
 * the age a Kafka record may reach unprocessed, read from the messaging configuration. The default
 * explainAsync of LocalExplainerServiceHandler calls these methods in turn and sends intermediate
 * results through createIntermediateResult.
 */
package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualPrediction;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualResult;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

@ApplicationScoped
public class CounterfactualExplainerServiceHandler
        implements LocalExplainerServiceHandler<CounterfactualResult, CounterfactualExplainabilityRequest> {

    private final CounterfactualExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;
    /**
     * Stored in whole seconds: the configured milliseconds divided by 1000 and truncated, so 60000
     * gives 60 and 1500 gives 1; a value under 1000 gives 0, and then the search runs a single
     * batch.
     */
    private final Long kafkaMaxRecordAgeSeconds;

    @Inject
    public CounterfactualExplainerServiceHandler(CounterfactualExplainer explainer,
            PredictionProviderFactory predictionProviderFactory,
            @ConfigProperty(name = "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
                    defaultValue = "60000") Long kafkaMaxRecordAgeMilliSeconds) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
        this.kafkaMaxRecordAgeSeconds = kafkaMaxRecordAgeMilliSeconds / 1000;
    }

    @Override
    public boolean supports(Class<?> type) {
        // Matches the request class and any subclass of it.
        return CounterfactualExplainabilityRequest.class.isAssignableFrom(type);
    }

    /**
     * The search may run for the time the request asks, but no longer than the record it answers may wait.
     */
    @Override
    public Prediction getPrediction(CounterfactualExplainabilityRequest request) {
        Long requested = request.getMaxRunningTimeSeconds();
        // For example, with the default 60-second limit, a request for 300 runs 60 seconds, a
        // request for 30 runs 30, and null runs 60; a negative request sets a deadline already
        // passed, so one batch runs.
        long maxRunningTimeSeconds = requested == null ? kafkaMaxRecordAgeSeconds : Math.min(requested, kafkaMaxRecordAgeSeconds);
        return new CounterfactualPrediction(request.getOriginalInputs(), request.getGoals(), request.getSearchDomains(),
                maxRunningTimeSeconds);
    }

    @Override
    public PredictionProvider getPredictionProvider(CounterfactualExplainabilityRequest request) {
        // Each request gets a new provider bound to its own service URL.
        return predictionProviderFactory.createPredictionProvider(request.getServiceUrl());
    }

    @Override
    public CompletableFuture<CounterfactualResult> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        // Fails with IllegalArgumentException only when the prediction is not a
        // CounterfactualPrediction, and getPrediction always supplies one.
        return explainer.explainAsync(prediction, model, intermediateResultsConsumer);
    }

    @Override
    public BaseExplainabilityResult createSucceededResult(CounterfactualExplainabilityRequest request, CounterfactualResult result) {
        // Final and intermediate results differ only in the stage; the validity flag comes from
        // the explainer's result.
        return createResult(request, result, CounterfactualExplainabilityResult.Stage.FINAL);
    }

    @Override
    public BaseExplainabilityResult createIntermediateResult(CounterfactualExplainabilityRequest request, CounterfactualResult result) {
        return createResult(request, result, CounterfactualExplainabilityResult.Stage.INTERMEDIATE);
    }

    @Override
    public BaseExplainabilityResult createFailedResult(CounterfactualExplainabilityRequest request, Throwable throwable) {
        // Solution, sequence, inputs and outputs are null and valid is false; the stage is FINAL,
        // as for the succeeded result this replaces.
        return new CounterfactualExplainabilityResult(request.getExecutionId(), request.getCounterfactualId(), null, null,
                BaseExplainabilityResult.Status.FAILED, throwable.getMessage(), CounterfactualExplainabilityResult.Stage.FINAL,
                false, null, null);
    }

    private static BaseExplainabilityResult createResult(CounterfactualExplainabilityRequest request, CounterfactualResult result,
            CounterfactualExplainabilityResult.Stage stage) {
        // The execution and counterfactual ids come from the request and everything else from the
        // explainer's result; the status is SUCCEEDED even when the time ran out before the
        // solution became valid.
        return new CounterfactualExplainabilityResult(request.getExecutionId(), request.getCounterfactualId(),
                result.getSolutionId(), result.getSequenceId(), BaseExplainabilityResult.Status.SUCCEEDED, null, stage,
                result.isValid(), result.getInputs(), result.getOutputs());
    }
}
