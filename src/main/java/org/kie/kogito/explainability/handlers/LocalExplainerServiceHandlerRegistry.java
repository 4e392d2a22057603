/*
 * Dispatches requests to the injected handler beans: the first one whose supports accepts the
 * request's runtime class handles it. A request that no handler supports gets a plain
 * BaseExplainabilityResult with FAILED status naming the class, returned as a completed future or
 * directly, so no exception is raised for it.
 */
package org.kie.kogito.explainability.handlers;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

/**
 * Hands each request to the handler that supports its class.
 */
@ApplicationScoped
public class LocalExplainerServiceHandlerRegistry {

    @Inject
    @Any
    Instance<LocalExplainerServiceHandler<?, ?>> explainers;

    public CompletableFuture<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer) {
        // The handler's default explainAsync turns errors into FAILED results through handle, so
        // failures also arrive as results.
        return getHandler(request)
                .map(handler -> handler.explainAsync(request, intermediateResultsConsumer))
                .orElseGet(() -> CompletableFuture.completedFuture(unsupported(request)));
    }

    /**
     * Builds a failed result of the type the matching handler would return, without running any
     * explanation.
     */
    public BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable throwable) {
        return getHandler(request)
                .map(handler -> handler.createFailedResult(request, throwable))
                .orElseGet(() -> unsupported(request));
    }

    /**
     * The raw cast is needed because the handler's request type is a wildcard; supports has just
     * checked the class, so the request passed in later fits it.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Optional<LocalExplainerServiceHandler<?, BaseExplainabilityRequest>> getHandler(BaseExplainabilityRequest request) {
        // If several handlers accept a class, the order of the Instance stream decides which one
        // is used.
        return explainers.stream()
                .filter(handler -> handler.supports(request.getClass()))
                .<LocalExplainerServiceHandler<?, BaseExplainabilityRequest>> map(handler -> (LocalExplainerServiceHandler) handler)
                .findFirst();
    }

    /**
     * The execution id is kept so the failure can be matched to its request.
     */
    private static BaseExplainabilityResult unsupported(BaseExplainabilityRequest request) {
        return new BaseExplainabilityResult(request.getExecutionId(), BaseExplainabilityResult.Status.FAILED,
                "Explainability method not supported: " + request.getClass().getName());
    }
}
