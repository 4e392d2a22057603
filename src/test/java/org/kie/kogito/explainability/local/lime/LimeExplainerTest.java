/*
 * Checks LIME explanations against a fixed linear model, y = 3a + b with c never read, so the
 * expected feature scores are known exactly. Each score should equal the feature's weight times
 * its value in the explained prediction. All three tests share the same model lambda, pass an
 * empty callback to explainAsync, and read the result of output "y" after joining the future.
 */
package org.kie.kogito.explainability.local.lime;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LimeExplainerTest {

    /**
     * Inputs are read by name and cast to Double, so every prediction given to this model must
     * hold Double values for a and b; c is present but ignored.
     */
    private final PredictionProvider model = inputs -> CompletableFuture.completedFuture(inputs.stream()
            .map(in -> Map.<String, Object> of("y", 3 * (Double) in.get("a") + (Double) in.get("b")))
            .collect(Collectors.toList()));

    @Test
    void recoversTheWeightsOfALinearModel() {
        Prediction prediction = new Prediction(Map.of("a", 10.0, "b", 10.0, "c", 10.0), Map.of("y", 40.0));

        Map<String, Double> scores = new LimeExplainer(100, 1, 10).explainAsync(prediction, model, result -> { })
                .join().get("y").getFeatureScores();

        // Worked numbers: a = 10 with weight 3 gives 30 and b = 10 with weight 1 gives 10, which
        // sum to y = 40.
        double a = Math.abs(scores.get("a"));
        assertTrue(a > Math.abs(scores.get("b")));
        // c never reaches the model, so its score is bounded relative to a's score rather than by
        // a fixed tolerance.
        assertTrue(Math.abs(scores.get("c")) < 1e-6 * a);
        // a feature's score is its weight times its value
        assertEquals(30, scores.get("a"), 1e-3);
        assertEquals(10, scores.get("b"), 1e-3);
    }

    @Test
    void scoresAZeroValueAsAccountingForNothing() {
        // With a = 0 the term 3·0 adds nothing, so a's score must be 0 even though its weight is
        // 3; y = 10 comes from b alone.
        Prediction prediction = new Prediction(Map.of("a", 0.0, "b", 10.0, "c", 10.0), Map.of("y", 10.0));

        Map<String, Double> scores = new LimeExplainer(100, 1, 10).explainAsync(prediction, model, result -> { })
                .join().get("y").getFeatureScores();

        assertEquals(0, scores.get("a"), 1e-3);
        assertEquals(10, scores.get("b"), 1e-3);
    }

    @Test
    void explainsEachPredictionInARowByItsOwnValues() {
        // One explainer is reused, so the second explanation must not carry over the first
        // prediction's values: for a = 20, b = -5, c = 1 the expected scores are 3·20 = 60, -5 and
        // 0, summing to y = 55.
        LimeExplainer explainer = new LimeExplainer(100, 1, 10);
        explainer.explainAsync(new Prediction(Map.of("a", 10.0, "b", 10.0, "c", 10.0), Map.of("y", 40.0)), model, result -> { })
                .join();

        Map<String, Double> scores = explainer.explainAsync(new Prediction(Map.of("a", 20.0, "b", -5.0, "c", 1.0),
                Map.of("y", 55.0)), model, result -> { }).join().get("y").getFeatureScores();

        assertEquals(60, scores.get("a"), 0.5);
        assertEquals(-5, scores.get("b"), 0.5);
        assertEquals(0, scores.get("c"), 0.5);
    }
}
