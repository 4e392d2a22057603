package org.kie.kogito.explainability.local.counterfactual;

import java.util.Map;

import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Prediction;

/**
 * What a counterfactual search starts from: the original inputs, the outputs wanted (the goals), the domains
 * of the inputs that may change, and how long the search may run.
 */
public class CounterfactualPrediction extends Prediction {

    private final Map<String, FeatureDomain> domains;
    private final long maxRunningTimeSeconds;

    public CounterfactualPrediction(Map<String, Object> inputs, Map<String, Object> goals, Map<String, FeatureDomain> domains,
            long maxRunningTimeSeconds) {
        super(inputs, goals);
        this.domains = domains;
        this.maxRunningTimeSeconds = maxRunningTimeSeconds;
    }

    public Map<String, FeatureDomain> getDomains() {
        return domains;
    }

    public long getMaxRunningTimeSeconds() {
        return maxRunningTimeSeconds;
    }
}
