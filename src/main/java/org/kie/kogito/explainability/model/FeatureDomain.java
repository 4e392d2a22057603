package org.kie.kogito.explainability.model;

import java.util.List;

/**
 * The values an input may take in a search: a numeric range, or a set of allowed values.
 */
public class FeatureDomain {

    private Double lowerBound;
    private Double upperBound;
    private List<Object> values;

    public Double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(Double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(Double upperBound) {
        this.upperBound = upperBound;
    }

    public List<Object> getValues() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = values;
    }
}
