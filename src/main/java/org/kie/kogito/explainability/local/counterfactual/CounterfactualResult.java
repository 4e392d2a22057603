/*
 * Holds one solution of a counterfactual search: the constructor stores the chosen inputs, their
 * outputs, a validity flag and two identifiers, and each getter returns its field unchanged.
 */
package org.kie.kogito.explainability.local.counterfactual;

import java.util.Map;

/**
 * A solution of a counterfactual search: the inputs it chose, the outputs they gave, and whether they meet the goals.
 */
public class CounterfactualResult {

    private final Map<String, Object> inputs;
    private final Map<String, Object> outputs;
    /**
     * Whether the outputs meet the goals, as the caller decides; this class never computes it.
     */
    private final boolean valid;
    private final String solutionId;
    private final long sequenceId;

    public CounterfactualResult(Map<String, Object> inputs, Map<String, Object> outputs, boolean valid, String solutionId,
            long sequenceId) {
        // The maps are stored as passed, not copied, so later changes by the caller show through
        // the getters.
        this.inputs = inputs;
        this.outputs = outputs;
        this.valid = valid;
        this.solutionId = solutionId;
        this.sequenceId = sequenceId;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }

    public boolean isValid() {
        return valid;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public long getSequenceId() {
        return sequenceId;
    }
}
