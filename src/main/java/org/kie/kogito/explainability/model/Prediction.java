package org.kie.kogito.explainability.model;

import java.util.Map;

/**
 * The inputs of a model and the outputs it gave for them (or, for a counterfactual search, the outputs wanted).
 */
public class Prediction {

    private final Map<String, Object> inputs;
    private final Map<String, Object> outputs;

    public Prediction(Map<String, Object> inputs, Map<String, Object> outputs) {
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }
}
