/*
 * Outcome of an explanation, serialised by Jackson with a "type" property naming the subclass.
 * Unlike the request, the base class is concrete, and the registry builds it directly for failed
 * requests of an unsupported kind.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResult.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResult.class, name = "COUNTERFACTUAL")
})
public class BaseExplainabilityResult {

    // FAILED results carry the error message in statusDetails; the succeeded results the handlers
    // build leave it null.
    public enum Status {
        SUCCEEDED,
        FAILED
    }

    private final String executionId;
    private final Status status;
    // Null on success; on failure, the throwable's message, which may itself be null.
    private final String statusDetails;

    public BaseExplainabilityResult(String executionId, Status status, String statusDetails) {
        this.executionId = executionId;
        this.status = status;
        this.statusDetails = statusDetails;
    }

    public String getExecutionId() {
        return executionId;
    }

    public Status getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }
}
