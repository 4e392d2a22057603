package org.kie.kogito.explainability.model;

import java.util.Map;

/**
 * How much each input feature weighs in one output of a prediction: a score for every feature.
 */
public class Saliency {

    private final String outputName;
    private final Map<String, Double> featureScores;

    public Saliency(String outputName, Map<String, Double> featureScores) {
        this.outputName = outputName;
        this.featureScores = featureScores;
    }

    public String getOutputName() {
        return outputName;
    }

    public Map<String, Double> getFeatureScores() {
        return featureScores;
    }
}
