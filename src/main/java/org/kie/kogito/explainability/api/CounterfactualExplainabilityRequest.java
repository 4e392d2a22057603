/*
 * Counterfactual request holding the original inputs, the goal outputs, a domain for each input
 * the search may change, and an optional time limit. The handler turns these fields into a
 * CounterfactualPrediction.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import org.kie.kogito.explainability.model.FeatureDomain;

public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    private String counterfactualId;
    /**
     * Every input sent to the model; a search domain for a feature missing here is ignored,
     * because the explainer keeps only domains whose feature is present.
     */
    private Map<String, Object> originalInputs;
    /**
     * Wanted output values keyed by output name; numbers count as met within the configured
     * threshold, and any other value must be equal.
     */
    private Map<String, Object> goals;
    /**
     * An input without an entry here keeps its original value in every candidate.
     */
    private Map<String, FeatureDomain> searchDomains;
    /**
     * When null, the Kafka record age limit is used; the handler caps larger values to that limit.
     */
    private Long maxRunningTimeSeconds;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public Map<String, Object> getOriginalInputs() {
        return originalInputs;
    }

    public void setOriginalInputs(Map<String, Object> originalInputs) {
        this.originalInputs = originalInputs;
    }

    public Map<String, Object> getGoals() {
        return goals;
    }

    public void setGoals(Map<String, Object> goals) {
        this.goals = goals;
    }

    public Map<String, FeatureDomain> getSearchDomains() {
        return searchDomains;
    }

    public void setSearchDomains(Map<String, FeatureDomain> searchDomains) {
        this.searchDomains = searchDomains;
    }

    public Long getMaxRunningTimeSeconds() {
        return maxRunningTimeSeconds;
    }

    public void setMaxRunningTimeSeconds(Long maxRunningTimeSeconds) {
        this.maxRunningTimeSeconds = maxRunningTimeSeconds;
    }
}
