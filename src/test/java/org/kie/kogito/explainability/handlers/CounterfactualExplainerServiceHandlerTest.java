/*
 * Tests the counterfactual handler on one input x, searched from 0 to 10, and one output y with a
 * goal of 100. The model is a lambda, and handler builds a handler whose model lookup ignores the
 * URL and returns it. runningTime only reads the time limit from the prediction the handler
 * builds, without searching, while explain runs a full one-second search and waits for the final
 * result, dropping intermediate ones.
 */
package org.kie.kogito.explainability.handlers;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualPrediction;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.PredictionProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CounterfactualExplainerServiceHandlerTest {

    private static final double GOAL = 100;

    @Test
    void grantsTheRequestedTimeCappedAtTheRecordMaxAge() {
        // A requested 60 comes back as 5, 2 stays 2, and a missing value gives 5. The test expects
        // the 5000 passed to the handler to act as a five-second cap.
        assertEquals(5, runningTime(60L));
        assertEquals(2, runningTime(2L));
        assertEquals(5, runningTime(null));
    }

    @Test
    void endsWithAnInvalidSolutionWhenTheGoalCannotBeMet() {
        long start = System.nanoTime();
        // The model always answers y = 0, so the goal of 100 is never reached and the search runs
        // until its one-second limit.
        CounterfactualExplainabilityResult result = explain(0);
        double seconds = (System.nanoTime() - start) / 1e9;

        assertEquals(BaseExplainabilityResult.Status.SUCCEEDED, result.getStatus());
        assertEquals(CounterfactualExplainabilityResult.Stage.FINAL, result.getStage());
        assertFalse(result.isValid());
        // At least the one granted second, with room left over for setting up the search.
        assertTrue(seconds >= 1 && seconds < 3, "took " + seconds + " s");
    }

    @Test
    void countsAGoalMetWithinTheThreshold() {
        // 100.5 is 0.5 % above the goal of 100, which the test expects to count as met.
        CounterfactualExplainabilityResult result = explain(GOAL * 1.005);

        assertEquals(CounterfactualExplainabilityResult.Stage.FINAL, result.getStage());
        assertTrue(result.isValid());
    }

    private static long runningTime(Long requested) {
        // A null model works here because building the prediction does not call the model.
        return ((CounterfactualPrediction) handler(null).getPrediction(request(requested))).getMaxRunningTimeSeconds();
    }

    private static CounterfactualExplainabilityResult explain(double output) {
        PredictionProvider model = inputs -> CompletableFuture.completedFuture(
                Collections.nCopies(inputs.size(), Map.<String, Object> of("y", output)));
        return (CounterfactualExplainabilityResult) handler(model).explainAsync(request(1L), intermediate -> { }).join();
    }

    private static CounterfactualExplainerServiceHandler handler(PredictionProvider model) {
        CounterfactualExplainer explainer = new CounterfactualExplainer(0.01, ForkJoinPool.commonPool());
        return new CounterfactualExplainerServiceHandler(explainer, url -> model, 5000L);
    }

    private static CounterfactualExplainabilityRequest request(Long maxRunningTimeSeconds) {
        FeatureDomain domain = new FeatureDomain();
        domain.setLowerBound(0.0);
        domain.setUpperBound(10.0);
        CounterfactualExplainabilityRequest request = new CounterfactualExplainabilityRequest();
        request.setOriginalInputs(Map.of("x", 1.0));
        request.setGoals(Map.of("y", GOAL));
        request.setSearchDomains(Map.of("x", domain));
        request.setMaxRunningTimeSeconds(maxRunningTimeSeconds);
        return request;
    }
}
