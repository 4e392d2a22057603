/*
 * Drives the messaging handler with one payload at a time and records, in one list, both the
 * results it publishes and the acknowledgements of incoming messages, so tests check what happened
 * and in what order. Each test replaces the explanation service with a lambda: one fails the test
 * if called, one answers at once, and one returns a future the test completes by hand. handle
 * builds a fresh handler each time, subscribes to its publisher before handling, and waits at most
 * five seconds for handleMessage's stage.
 */
package org.kie.kogito.explainability.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.smallrye.mutiny.Multi;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

class ExplainabilityMessagingHandlerTest {

    // the results published and "ack", in the order they happened
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    void acksAndIgnoresAPayloadThatIsNotARequest() {
        // Both a string that is not JSON and the JSON literal null are expected to be acknowledged
        // without ever reaching the explanation service.
        handle("not json", (request, consumer) -> fail("explained a payload that is not a request"));
        handle("null", (request, consumer) -> fail("explained a payload that is not a request"));

        assertEquals(List.of("ack", "ack"), events);
    }

    @Test
    void publishesTheResultOfARequestThenAcks() {
        handle("{\"type\":\"LIME\",\"executionId\":\"e1\",\"inputs\":{\"a\":1},\"outputs\":{\"y\":2}}",
                (request, consumer) -> CompletableFuture.completedFuture(new LIMEExplainabilityResult(request.getExecutionId(),
                        BaseExplainabilityResult.Status.SUCCEEDED, null, List.of())));

        // The published result must come first and the ack second; checking for SUCCEEDED and e1
        // ties the event to this request's executionId.
        assertEquals(2, events.size(), events::toString);
        assertTrue(events.get(0).contains("SUCCEEDED") && events.get(0).contains("e1"), events.get(0));
        assertEquals("ack", events.get(1));
    }

    @Test
    void takesTheNextRequestBeforeAckingOneStillExplained() {
        CompletableFuture<BaseExplainabilityResult> explanation = new CompletableFuture<>();
        handle("{\"type\":\"COUNTERFACTUAL\",\"executionId\":\"e2\"}", (request, consumer) -> explanation);
        // handle has already returned here while the explanation is still unfinished, which shows
        // handleMessage's stage does not wait for the explanation; nothing is published or acked
        // yet.
        assertEquals(List.of(), events);

        // Completing the future is what triggers the publish and then the ack; the assertions that
        // follow are made without waiting, so they rely on both events being added during this
        // call.
        explanation.complete(new BaseExplainabilityResult("e2", BaseExplainabilityResult.Status.SUCCEEDED, null));

        assertEquals(2, events.size(), events::toString);
        assertEquals("ack", events.get(1));
    }

    private void handle(String payload, ExplanationService explanationService) {
        ExplainabilityMessagingHandler handler = new ExplainabilityMessagingHandler(new ObjectMapper(), explanationService,
                new LocalExplainerServiceHandlerRegistry());
        // Subscribing before handleMessage is called lets results published during handling be
        // captured; each one is appended as its string form.
        Multi.createFrom().publisher(handler.getEventPublisher()).subscribe().with(events::add);
        // The second argument is the message's ack, which records "ack" and completes immediately.
        handler.handleMessage(Message.of(payload, () -> {
            events.add("ack");
            return CompletableFuture.completedFuture(null);
        })).toCompletableFuture().orTimeout(5, TimeUnit.SECONDS).join();
    }
}
