/*
 * Checks that a model call failing with a connection error becomes a FAILED result whose details
 * carry the error message, so join returns normally instead of throwing.
 */
package org.kie.kogito.explainability.handlers;

import java.net.ConnectException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.local.lime.LimeExplainer;
import org.kie.kogito.explainability.model.PredictionProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LimeExplainerServiceHandlerTest {

    @Test
    void failsWhenTheModelServiceCannotBeReached() {
        // Every call returns an already-failed future, the same shape a refused HTTP connection
        // would produce.
        PredictionProvider unreachable = inputs -> CompletableFuture.failedFuture(new ConnectException("Connection refused"));
        LIMEExplainabilityRequest request = new LIMEExplainabilityRequest();
        request.setInputs(Map.of("a", 1.0));
        request.setOutputs(Map.of("y", 1.0));

        BaseExplainabilityResult result = new LimeExplainerServiceHandler(new LimeExplainer(100, 1, 10), url -> unreachable)
                .explainAsync(request, intermediate -> { }).join();

        assertEquals(BaseExplainabilityResult.Status.FAILED, result.getStatus());
        // The details must include the cause's message, so the reason for the failure reaches the
        // published result.
        assertTrue(result.getStatusDetails().contains("Connection refused"), result.getStatusDetails());
    }
}
