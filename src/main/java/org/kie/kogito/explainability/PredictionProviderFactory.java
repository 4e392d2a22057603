/*
 * Builds a PredictionProvider that asks the model service at a given URL for predictions.
 */
package org.kie.kogito.explainability;

import org.kie.kogito.explainability.model.PredictionProvider;

public interface PredictionProviderFactory {

    PredictionProvider createPredictionProvider(String serviceUrl);
}
