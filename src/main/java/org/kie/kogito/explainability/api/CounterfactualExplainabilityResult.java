/*
 * Counterfactual outcome: the base status plus the solution found, its inputs and outputs, whether
 * it met every goal, and whether it is an intermediate report or the final one. The handler fills
 * these from the explainer's results. For failures it leaves the solution, sequence, inputs and
 * outputs null and sets stage FINAL.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    public enum Stage {
        INTERMEDIATE,
        FINAL
    }

    private final String counterfactualId;
    private final String solutionId;
    /**
     * Rises by one with each result the explainer emits for a request, intermediate and final
     * alike, so the final result has the highest number.
     */
    private final Long sequenceId;
    private final Stage stage;
    /**
     * Intermediate and failed results are always false; only a final result can be true, and only
     * when every goal was met.
     */
    private final boolean valid;
    private final Map<String, Object> inputs;
    private final Map<String, Object> outputs;

    public CounterfactualExplainabilityResult(String executionId, String counterfactualId, String solutionId, Long sequenceId,
            Status status, String statusDetails, Stage stage, boolean valid, Map<String, Object> inputs, Map<String, Object> outputs) {
        super(executionId, status, statusDetails);
        this.counterfactualId = counterfactualId;
        this.solutionId = solutionId;
        this.sequenceId = sequenceId;
        this.stage = stage;
        this.valid = valid;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public Stage getStage() {
        return stage;
    }

    public boolean isValid() {
        return valid;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }
}
