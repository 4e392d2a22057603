package org.kie.kogito.explainability.local.lime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

/**
 * LIME: perturbs the input, asks the model for the outputs of the perturbed copies, weighs each copy by its
 * closeness to the input, and fits a weighted linear model per output. A feature's score is the part of the
 * output that its value accounts for: for a linear model, its weight times its value.
 */
public class LimeExplainer implements LocalExplainer<Map<String, Saliency>> {

    /**
     * Standard deviation of the noise for a generated number, relative to its size. For example,
     * 10 becomes roughly 10 ± 5.
     */
    private static final double NOISE = 0.5;
    /**
     * A small penalty on the feature diagonal, so a column that never changes still gives a
     * solvable system. The intercept is not penalized.
     */
    private static final double RIDGE = 1e-6;

    private final int numberOfSamples;
    private final int numberOfPerturbations;
    private final int recordedPredictions;
    /**
     * Holds the oldest input first. record caps it at recordedPredictions.
     */
    private final Deque<Map<String, Object>> recordedInputs = new ArrayDeque<>();
    private final Random random = new Random();

    public LimeExplainer(int numberOfSamples, int numberOfPerturbations, int recordedPredictions) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
        this.recordedPredictions = recordedPredictions;
    }

    /**
     * The first sample is the input itself and the rest are perturbed copies. A numberOfSamples of
     * 0 still gives one sample; a negative count throws from the ArrayList constructor.
     */
    @Override
    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<Map<String, Saliency>> intermediateResultsConsumer) {
        Map<String, Object> inputs = prediction.getInputs();
        List<String> features = new ArrayList<>(inputs.keySet());
        // The input is recorded before sampling, so the history always includes it. perturb skips
        // values equal to the input's own.
        List<Map<String, Object>> history = record(inputs);
        List<Map<String, Object>> samples = new ArrayList<>(numberOfSamples);
        // the input itself anchors the fit at the unperturbed point
        samples.add(new LinkedHashMap<>(inputs));
        for (int i = 1; i < numberOfSamples; i++) {
            samples.add(perturb(inputs, features, history));
        }
        return model.predictAsync(samples).thenApply(outputs -> {
            double[][] distances = new double[samples.size()][];
            double[] weights = new double[samples.size()];
            // The width grows with the square root of the feature count. For example, 4 features
            // give 0.75 * 2 = 1.5.
            double kernelWidth = 0.75 * Math.sqrt(features.size());
            for (int i = 0; i < samples.size(); i++) {
                distances[i] = removed(inputs, samples.get(i), features);
                double distance = 0;
                for (double d : distances[i]) {
                    distance += d * d;
                }
                // The weight is exp(-d²/w²). The input itself has distance 0 and weight 1. With w
                // = 1.5, a sample with one non-numeric feature changed (d² = 1) weighs
                // exp(-1/2.25) ≈ 0.64.
                weights[i] = Math.exp(-distance / (kernelWidth * kernelWidth));
            }
            Map<String, Saliency> saliencies = new LinkedHashMap<>();
            for (Map.Entry<String, Object> output : prediction.getOutputs().entrySet()) {
                double[] labels = new double[samples.size()];
                for (int i = 0; i < samples.size(); i++) {
                    // Outputs are matched to samples by index, so the model must answer in sample
                    // order.
                    labels[i] = label(outputs.get(i).get(output.getKey()), output.getValue());
                }
                // coefficients[0] is the intercept, and coefficient j + 1 belongs to feature j.
                double[] coefficients = fit(distances, labels, weights);
                Map<String, Double> scores = new LinkedHashMap<>();
                for (int j = 0; j < features.size(); j++) {
                    // a number's column is the share of its value removed, but for 0 the change itself: 0 accounts for nothing
                    Object value = inputs.get(features.get(j));
                    boolean zero = value instanceof Number && ((Number) value).doubleValue() == 0;
                    // The coefficient is negated because columns measure what was removed. If
                    // removing all of a value (column 1) lowers the output by 3, the coefficient
                    // is -3 and the score is 3.
                    scores.put(features.get(j), zero ? 0 : -coefficients[j + 1]);
                }
                saliencies.put(output.getKey(), new Saliency(output.getKey(), scores));
            }
            return saliencies;
        });
    }

    /**
     * Records the input among the last ones seen, and returns those that perturbations may draw values from.
     */
    private synchronized List<Map<String, Object>> record(Map<String, Object> inputs) {
        recordedInputs.addLast(inputs);
        // A recordedPredictions of 0 or less empties the deque, so the history is empty and every
        // perturbation is generated.
        while (recordedInputs.size() > recordedPredictions) {
            recordedInputs.removeFirst();
        }
        // The copy is taken under the lock, so callers can use it while other calls record.
        return new ArrayList<>(recordedInputs);
    }

    /**
     * Changes min(numberOfPerturbations, feature count) randomly chosen features. A count of 0
     * changes none; a negative count throws from subList.
     */
    private Map<String, Object> perturb(Map<String, Object> inputs, List<String> features, List<Map<String, Object>> history) {
        Map<String, Object> sample = new LinkedHashMap<>(inputs);
        List<String> shuffled = new ArrayList<>(features);
        Collections.shuffle(shuffled, random);
        for (String feature : shuffled.subList(0, Math.min(numberOfPerturbations, shuffled.size()))) {
            sample.put(feature, perturb(inputs.get(feature), feature, history));
        }
        return sample;
    }

    /**
     * Another value for a feature: one it had in a recorded input where there is one, else a new one.
     */
    private Object perturb(Object value, String feature, List<Map<String, Object>> history) {
        // A null value stays null, so that feature's column is 0 in every sample.
        if (value == null) {
            return null;
        }
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> recorded : history) {
            Object other = recorded.get(feature);
            // Only values of the same class that differ from the input count, so an Integer
            // feature never draws a Long.
            if (other != null && !other.equals(value) && other.getClass() == value.getClass()) {
                seen.add(other);
            }
        }
        if (!seen.isEmpty()) {
            return seen.get(random.nextInt(seen.size()));
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            // The noise scales with the value, and 0 uses scale 1. For example, 0 becomes 0 +
            // 0.5·g and 8 becomes 8 + 4·g.
            double perturbed = number + (number == 0 ? 1 : number) * NOISE * random.nextGaussian();
            // Integer and Long values are rounded to a whole number and returned as a Long.
            return value instanceof Integer || value instanceof Long ? (Object) Math.round(perturbed) : (Object) perturbed;
        }
        // Other types have no generated alternative. Without history they stay unchanged, so their
        // column is 0.
        return value;
    }

    /**
     * How much of each feature a sample takes away from the input: for a number, the share of its value
     * that was removed; for any other value, 1 where it was changed.
     */
    private static double[] removed(Map<String, Object> inputs, Map<String, Object> sample, List<String> features) {
        double[] removed = new double[features.size()];
        for (int j = 0; j < features.size(); j++) {
            Object original = inputs.get(features.get(j));
            Object perturbed = sample.get(features.get(j));
            // For example, 10 perturbed to 7 gives 0.3, while 0 perturbed to 2 gives -2, the raw
            // difference.
            if (original instanceof Number && perturbed instanceof Number) {
                double x = ((Number) original).doubleValue();
                double difference = x - ((Number) perturbed).doubleValue();
                removed[j] = x == 0 ? difference : difference / x;
            } else {
                // Non-numeric pairs, or a number paired with a non-number, count as 1 when they
                // differ.
                removed[j] = Objects.equals(original, perturbed) ? 0 : 1;
            }
        }
        return removed;
    }

    /**
     * Numbers are used as they are and booleans as 1 or 0. Any other output is 1 where it equals
     * the prediction's own output for that key, else 0.
     */
    private static double label(Object output, Object original) {
        if (output instanceof Number) {
            return ((Number) output).doubleValue();
        }
        if (output instanceof Boolean) {
            return (Boolean) output ? 1 : 0;
        }
        return Objects.equals(output, original) ? 1 : 0;
    }

    /**
     * Weighted least squares with an intercept, solved through its normal equations: the intercept first,
     * then a coefficient per column of x.
     */
    static double[] fit(double[][] x, double[] y, double[] weights) {
        // x must have at least one row, and all rows must have the same length. The augmented
        // matrix holds the normal equations, with the right side in column n.
        int n = x[0].length + 1;
        double[][] a = new double[n][n + 1];
        for (int i = 0; i < x.length; i++) {
            double[] row = new double[n];
            row[0] = 1;
            System.arraycopy(x[i], 0, row, 1, n - 1);
            for (int r = 0; r < n; r++) {
                for (int c = 0; c < n; c++) {
                    // Accumulates XᵀWX and, in column n, XᵀWy.
                    a[r][c] += weights[i] * row[r] * row[c];
                }
                a[r][n] += weights[i] * row[r] * y[i];
            }
        }
        for (int r = 1; r < n; r++) {
            a[r][r] += RIDGE;
        }
        // Gauss-Jordan elimination with partial pivoting: each pivot column is cleared in every
        // other row, which leaves a diagonal system.
        for (int p = 0; p < n; p++) {
            int pivot = p;
            for (int r = p + 1; r < n; r++) {
                if (Math.abs(a[r][p]) > Math.abs(a[pivot][p])) {
                    pivot = r;
                }
            }
            double[] swap = a[p];
            a[p] = a[pivot];
            a[pivot] = swap;
            // A zero pivot column is skipped, and its coefficient comes out as 0 below.
            if (a[p][p] == 0) {
                continue;
            }
            for (int r = 0; r < n; r++) {
                if (r != p) {
                    double factor = a[r][p] / a[p][p];
                    for (int c = p; c <= n; c++) {
                        a[r][c] -= factor * a[p][c];
                    }
                }
            }
        }
        double[] coefficients = new double[n];
        for (int r = 0; r < n; r++) {
            // For example, with rows (1,0) and (1,1), weights 1 and labels 2 and 5, the fit gives
            // intercept 2 and a coefficient of about 3.
            coefficients[r] = a[r][r] == 0 ? 0 : a[r][n] / a[r][r];
        }
        return coefficients;
    }
}
