/*
 * LIME outcome: the base status plus the saliencies taken from the explainer's map, or null when
 * the explanation failed.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import org.kie.kogito.explainability.model.Saliency;

public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    private final List<Saliency> saliencies;

    public LIMEExplainabilityResult(String executionId, Status status, String statusDetails, List<Saliency> saliencies) {
        super(executionId, status, statusDetails);
        this.saliencies = saliencies;
    }

    public List<Saliency> getSaliencies() {
        return saliencies;
    }
}
