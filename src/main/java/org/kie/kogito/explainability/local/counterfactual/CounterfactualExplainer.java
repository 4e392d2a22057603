/*
 * Runs the whole search as one task on the given executor and blocks that thread on each model
 * call. Each search keeps its own state; only the Random is shared. Candidates are ranked by a
 * goal distance summed over the goals, then by an input distance summed over the features that may
 * change. An intermediate result is sent only when the best candidate improves, and every result
 * takes the next sequence number.
 */
package org.kie.kogito.explainability.local.counterfactual;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Searches the domains of the inputs that may change for inputs whose outputs meet every goal: a number within
 * the goal threshold (relative to the goal, or absolute below 1) of its goal, any other value equal to it.
 * Each round asks the model for a batch of candidates, some drawn anew from the domains and the rest moved from
 * the best solution so far; each better solution is reported, and the search ends when a solution meets all
 * goals or the running time is up.
 */
public class CounterfactualExplainer implements LocalExplainer<CounterfactualResult> {

    /**
     * Candidates per model call; the model is asked once per round.
     */
    private static final int BATCH_SIZE = 16;
    /**
     * The first four slots of each round are fresh draws; in the first round every slot after the
     * original is a draw, because there is no best yet to move from.
     */
    private static final int RANDOM_CANDIDATES = 4;
    /**
     * Standard deviation of a move as a share of the domain width: for bounds 0 and 50, a move
     * shifts the value by a Gaussian with deviation 5, clamped to the bounds.
     */
    private static final double STEP = 0.1;

    private final double goalThreshold;
    private final Executor executor;
    /**
     * Shared by every search this instance runs; java.util.Random can be used from several threads
     * at once.
     */
    private final Random random = new Random();

    public CounterfactualExplainer(double goalThreshold, Executor executor) {
        this.goalThreshold = goalThreshold;
        this.executor = executor;
    }

    @Override
    public CompletableFuture<CounterfactualResult> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        // Only a CounterfactualPrediction carries domains and a time limit; any other prediction
        // fails the future at once, without using the executor.
        if (!(prediction instanceof CounterfactualPrediction)) {
            return CompletableFuture.failedFuture(new IllegalArgumentException("A counterfactual search needs search domains"));
        }
        // Exceptions from the model or from scoring complete the returned future exceptionally.
        return CompletableFuture.supplyAsync(() -> search((CounterfactualPrediction) prediction, model, intermediateResultsConsumer),
                executor);
    }

    private CounterfactualResult search(CounterfactualPrediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        // The clock starts when the task begins to run, not when explainAsync is called, so time
        // spent waiting in the executor's queue is not counted.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(prediction.getMaxRunningTimeSeconds());
        Map<String, Object> original = prediction.getInputs();
        // Domains for features missing from the original inputs are dropped, so draws and moves
        // change only features that exist; the map keeps the iteration order of the request's
        // domains.
        Map<String, FeatureDomain> domains = new LinkedHashMap<>();
        prediction.getDomains().forEach((feature, domain) -> {
            if (original.containsKey(feature)) {
                domains.put(feature, domain);
            }
        });
        Candidate best = null;
        long sequenceId = 0;
        // The first batch starts with the unchanged original; if that already meets every goal it
        // wins with zero input distance, and the search ends after one round.
        List<Map<String, Object>> batch = new ArrayList<>(List.of(original));
        while (true) {
            while (batch.size() < BATCH_SIZE) {
                batch.add(batch.size() < RANDOM_CANDIDATES || best == null
                        ? draw(original, domains)
                        : move(best.inputs, domains));
            }
            // join blocks this executor thread until the model answers, and a failed call throws a
            // CompletionException that ends the search; outputs are matched to the batch by index.
            List<Map<String, Object>> outputs = model.predictAsync(batch).join();
            boolean improved = false;
            for (int i = 0; i < batch.size(); i++) {
                // The prediction's outputs are used as the goals.
                Candidate candidate = new Candidate(batch.get(i), outputs.get(i), prediction.getOutputs(), original, domains);
                // Only a strictly better candidate replaces the best, so among equals the earliest
                // one stays; several candidates may improve the best in one round, but at most one
                // intermediate result is sent.
                if (best == null || candidate.isBetterThan(best)) {
                    best = candidate;
                    improved = true;
                }
            }
            // Each goal distance is non-negative, so the sum is zero only when every goal is
            // within threshold.
            boolean valid = best.goalDistance == 0;
            // The deadline is checked only after a whole round, so the search can run past it by
            // one model call.
            if (valid || System.nanoTime() > deadline) {
                return new CounterfactualResult(best.inputs, best.outputs, valid, best.solutionId, ++sequenceId);
            }
            // Rounds without improvement send nothing; for example, if three rounds improve, they
            // report sequence 1, 2 and 3, and the final result gets 4.
            if (improved) {
                intermediateResultsConsumer.accept(
                        new CounterfactualResult(best.inputs, best.outputs, false, best.solutionId, ++sequenceId));
            }
            // Later rounds have no original: four draws, then twelve moves from the current best.
            batch = new ArrayList<>();
        }
    }

    private Map<String, Object> draw(Map<String, Object> original, Map<String, FeatureDomain> domains) {
        Map<String, Object> inputs = new LinkedHashMap<>(original);
        // Each feature that may change gets its own value; a null near means anywhere in the
        // domain, and features without a domain keep their original value.
        domains.forEach((feature, domain) -> inputs.put(feature, valueIn(domain, original.get(feature), null)));
        return inputs;
    }

    private Map<String, Object> move(Map<String, Object> from, Map<String, FeatureDomain> domains) {
        Map<String, Object> inputs = new LinkedHashMap<>(from);
        // One randomly chosen feature is resampled per move, and all other values are copied from
        // the source.
        List<String> features = new ArrayList<>(domains.keySet());
        if (!features.isEmpty()) {
            String feature = features.get(random.nextInt(features.size()));
            inputs.put(feature, valueIn(domains.get(feature), from.get(feature), from.get(feature)));
        }
        return inputs;
    }

    /**
     * A value of the domain: anywhere in it, or near {@code near} where that is given; a whole number where the
     * original value is one.
     */
    private Object valueIn(FeatureDomain domain, Object original, Object near) {
        // A list of values takes precedence over the bounds: one value is picked uniformly and
        // near is ignored, so a categorical move can land anywhere in the list.
        if (domain.getValues() != null && !domain.getValues().isEmpty()) {
            return domain.getValues().get(random.nextInt(domain.getValues().size()));
        }
        // With no values and without both bounds, the original value is returned, so the feature
        // never changes.
        if (domain.getLowerBound() == null || domain.getUpperBound() == null) {
            return original;
        }
        double lower = domain.getLowerBound();
        double upper = domain.getUpperBound();
        // Near a number, the value takes a Gaussian step with deviation equal to width times 0.1,
        // clamped to the bounds; for example, near 10 in [0, 20] a Gaussian draw of 1.5 gives 13.
        // Otherwise the value is uniform in [lower, upper).
        double value = near instanceof Number
                ? Math.max(lower, Math.min(upper, ((Number) near).doubleValue() + (upper - lower) * STEP * random.nextGaussian()))
                : lower + (upper - lower) * random.nextDouble();
        // Integer and Long originals get a rounded long, so an Integer feature comes back as a
        // Long; every other original, including null, gets a double.
        return original instanceof Integer || original instanceof Long ? (Object) Math.round(value) : (Object) value;
    }

    /**
     * How far an output is from its goal: 0 when it meets it.
     */
    double goalDistance(Object output, Object goal) {
        if (goal instanceof Number && output instanceof Number) {
            double wanted = ((Number) goal).doubleValue();
            // Relative error divided by at least 1, so goals near zero use absolute error: output
            // 0.005 for goal 0 gives 0.005, within the default 0.01, and output 105 for goal 100
            // gives 0.05.
            double distance = Math.abs(((Number) output).doubleValue() - wanted) / Math.max(Math.abs(wanted), 1);
            // A distance within the threshold counts as exactly 0, so a goal that is met adds
            // nothing to the sum.
            return distance <= goalThreshold ? 0 : distance;
        }
        // Non-numbers, or a number compared with a non-number, count 0 when equal and 1 otherwise;
        // a missing output against a non-null goal gives 1.
        return Objects.equals(output, goal) ? 0 : 1;
    }

    /**
     * An inner class, so it can call goalDistance with this explainer's threshold.
     */
    private class Candidate {

        private final Map<String, Object> inputs;
        private final Map<String, Object> outputs;
        private final double goalDistance;
        private final double inputDistance;
        /**
         * A fresh random id for each candidate is reported as the solution id, so each new best
         * carries a new id.
         */
        private final String solutionId = UUID.randomUUID().toString();

        Candidate(Map<String, Object> inputs, Map<String, Object> outputs, Map<String, Object> goals, Map<String, Object> original,
                Map<String, FeatureDomain> domains) {
            this.inputs = inputs;
            this.outputs = outputs;
            double goalSum = 0;
            // Only outputs named by a goal count; any other outputs the model returns are ignored.
            for (Map.Entry<String, Object> goal : goals.entrySet()) {
                goalSum += goalDistance(outputs.get(goal.getKey()), goal.getValue());
            }
            this.goalDistance = goalSum;
            double inputSum = 0;
            for (Map.Entry<String, FeatureDomain> domain : domains.entrySet()) {
                Object value = inputs.get(domain.getKey());
                Object from = original.get(domain.getKey());
                FeatureDomain range = domain.getValue();
                if (value instanceof Number && from instanceof Number && range.getLowerBound() != null && range.getUpperBound() != null) {
                    // Adds the change as a share of the domain width, floored at Double.MIN_NORMAL
                    // so equal bounds do not divide by zero; for example, going from 30 to 40 in
                    // [0, 50] adds 0.2.
                    double width = Math.max(range.getUpperBound() - range.getLowerBound(), Double.MIN_NORMAL);
                    inputSum += Math.abs(((Number) value).doubleValue() - ((Number) from).doubleValue()) / width;
                } else if (!Objects.equals(value, from)) {
                    inputSum += 1;
                }
            }
            this.inputDistance = inputSum;
        }

        boolean isBetterThan(Candidate other) {
            // Goals come first, and input distance breaks ties; for example, two candidates that
            // meet every goal are ranked by inputDistance alone.
            return goalDistance < other.goalDistance || (goalDistance == other.goalDistance && inputDistance < other.inputDistance);
        }
    }
}
