/*
 * Creates HTTP-backed prediction providers that share one Vert.x web client. Each call posts the
 * batch of inputs to the service URL and waits for the reply without blocking. It then turns the
 * JSON array of outputs back into maps on the managed executor. Wrapping the client's stage with
 * the thread context lets that continuation run with the context captured at call time.
 */
package org.kie.kogito.explainability;

import io.vertx.core.json.JsonArray;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Makes providers that ask the model's own service, over HTTP, for the outputs of any inputs:
 * a POST of a JSON array of input objects, answered by a JSON array of output objects in the same order.
 */
@ApplicationScoped
public class PredictionProviderFactoryImpl implements PredictionProviderFactory {

    /**
     * Created once from the injected Vert.x instance and reused by every provider this factory
     * returns.
     */
    private final WebClient client;
    private final ThreadContext threadContext;
    private final ManagedExecutor managedExecutor;

    @Inject
    public PredictionProviderFactoryImpl(Vertx vertx, ThreadContext threadContext, ManagedExecutor managedExecutor) {
        this.client = WebClient.create(vertx);
        this.threadContext = threadContext;
        this.managedExecutor = managedExecutor;
    }

    @Override
    public PredictionProvider createPredictionProvider(String serviceUrl) {
        // The provider sends nothing until it is called; the inputs are copied into a new list
        // before being wrapped in a JsonArray, and the URL is captured as given.
        return inputs -> threadContext.withContextCapture(
                client.postAbs(serviceUrl).sendJson(new JsonArray(new ArrayList<>(inputs))).subscribeAsCompletionStage())
                .thenApplyAsync(response -> {
                    // Any status other than 200, including other 2xx codes, fails the returned
                    // stage, with the status and the body in the message.
                    if (response.statusCode() != 200) {
                        throw new IllegalStateException("The model's service at " + serviceUrl + " answered "
                                + response.statusCode() + ": " + response.bodyAsString());
                    }
                    JsonArray outputs = response.bodyAsJsonArray();
                    List<Map<String, Object>> result = new ArrayList<>(outputs.size());
                    // Outputs are matched by position, so the i-th map answers the i-th input; the
                    // length of the reply array is taken as it is.
                    for (int i = 0; i < outputs.size(); i++) {
                        result.add(outputs.getJsonObject(i).getMap());
                    }
                    return result;
                }, managedExecutor);
    }
}
