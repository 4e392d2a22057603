/*
 * Holds the fields common to every explainability request; Jackson picks the concrete subclass
 * from the "type" property, LIME or COUNTERFACTUAL.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The base class is abstract, so JSON without a recognised type name cannot be deserialised into a
 * request.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = "COUNTERFACTUAL")
})
public abstract class BaseExplainabilityRequest {

    private String executionId;
    // URL of the model service; the handlers pass it to the prediction provider factory.
    private String serviceUrl;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
