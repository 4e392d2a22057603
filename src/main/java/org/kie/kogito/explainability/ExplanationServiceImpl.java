/*
 * Application-scoped entry point that passes each explanation request, unchanged, to the handler
 * registry, which chooses a handler by the request's class; this class keeps no state or logic of
 * its own.
 */
package org.kie.kogito.explainability;

import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

@ApplicationScoped
public class ExplanationServiceImpl implements ExplanationService {

    /**
     * Set once through the constructor and shared by every call.
     */
    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    @Inject
    public ExplanationServiceImpl(LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    @Override
    public CompletionStage<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer) {
        // The registry's CompletableFuture is returned as a CompletionStage; an unsupported
        // request type comes back as a completed FAILED result rather than an exception.
        return explainerServiceHandlerRegistry.explainAsync(request, intermediateResultsConsumer);
    }
}
