/*
 * LIME request holding the inputs and outputs of the prediction to explain; the handler wraps both
 * unchanged in a Prediction.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {

    private Map<String, Object> inputs;
    private Map<String, Object> outputs;

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }

    public void setOutputs(Map<String, Object> outputs) {
        this.outputs = outputs;
    }
}
