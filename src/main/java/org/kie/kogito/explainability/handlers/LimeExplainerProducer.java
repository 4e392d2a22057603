/*
 * CDI producer that reads three LIME settings from configuration (defaults: 100 samples, 1
 * perturbation, 10 recorded predictions) and builds a LimeExplainer from them.
 */
package org.kie.kogito.explainability.handlers;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.local.lime.LimeExplainer;

@ApplicationScoped
public class LimeExplainerProducer {

    /**
     * The values are kept as given by the container and passed on unchanged on each call to
     * produce.
     */
    private final Integer numberOfSamples;
    private final Integer numberOfPerturbations;
    private final Integer recordedPredictions;

    @Inject
    public LimeExplainerProducer(
            @ConfigProperty(name = "trusty.explainability.numberOfSamples", defaultValue = "100") Integer numberOfSamples,
            @ConfigProperty(name = "trusty.explainability.numberOfPerturbations", defaultValue = "1") Integer numberOfPerturbations,
            @ConfigProperty(name = "trusty.explainability.recordedPredictions", defaultValue = "10") Integer recordedPredictions) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
        this.recordedPredictions = recordedPredictions;
    }

    /**
     * This producer method has no scope annotation, so under CDI each injection point gets a fresh
     * LimeExplainer with its own history of recorded inputs.
     */
    @Produces
    public LimeExplainer produce() {
        // The Integer fields are unboxed into LimeExplainer's int parameters.
        return new LimeExplainer(numberOfSamples, numberOfPerturbations, recordedPredictions);
    }
}
