/*
 * Reads JSON explanation requests from the request channel, hands each to the explanation service,
 * and writes every result it reports onto one processor that the result channel publishes. Results
 * come back in two ways: intermediate ones through the callback passed to explainAsync, and the
 * final one through the returned future. A failed explanation becomes a failed result from the
 * registry and is sent and acknowledged the same way. A payload that does not parse is logged and
 * acknowledged at once, and gets no result.
 */
package org.kie.kogito.explainability.messaging;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.jboss.logging.Logger;
import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;
import org.reactivestreams.Processor;
import org.reactivestreams.Publisher;

/**
 * Takes explanation requests from Kafka and publishes their results, intermediate and final, back to Kafka.
 */
@ApplicationScoped
public class ExplainabilityMessagingHandler {

    private static final Logger LOGGER = Logger.getLogger(ExplainabilityMessagingHandler.class);

    /**
     * BroadcastProcessor hands each item only to subscribers present at that moment. serialized()
     * makes onNext calls from the threads of concurrent requests reach them one at a time, as
     * Reactive Streams requires.
     */
    private final Processor<String, String> eventSubject = BroadcastProcessor.<String> create().serialized();

    private final ObjectMapper objectMapper;
    private final ExplanationService explanationService;
    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    @Inject
    public ExplainabilityMessagingHandler(ObjectMapper objectMapper, ExplanationService explanationService,
            LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.objectMapper = objectMapper;
        this.explanationService = explanationService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    @Incoming("trusty-explainability-request")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        // read returns null for any payload Jackson cannot map to a request, so null here means
        // "not a request", not an empty one.
        BaseExplainabilityRequest request = read(message.getPayload());
        if (request == null) {
            LOGGER.errorf("Ignoring a message that is not an explainability request: %s", message.getPayload());
            return message.ack();
        }
        LOGGER.infof("Explainability request %s received", request.getExecutionId());
        // acked once explained, while the next requests are taken: none waits for the others past the record max age
        explanationService.explainAsync(request, this::sendEvent)
                .exceptionally(throwable -> explainerServiceHandlerRegistry.createFailedResult(request, throwable))
                .thenAccept(this::sendEvent)
                .thenCompose(ignored -> message.ack());
        return CompletableFuture.completedFuture(null);
    }

    @Outgoing("trusty-explainability-result")
    public Publisher<String> getEventPublisher() {
        // The same processor instance on every call, so every result sent through sendEvent goes
        // out on this channel.
        return eventSubject;
    }

    private BaseExplainabilityRequest read(String payload) {
        try {
            return objectMapper.readValue(payload, BaseExplainabilityRequest.class);
        } catch (JsonProcessingException | IllegalArgumentException e) {
            LOGGER.error(e.getMessage());
            return null;
        }
    }

    private void sendEvent(BaseExplainabilityResult result) {
        try {
            // Serializes before pushing, so subscribers receive JSON strings, one per result.
            eventSubject.onNext(objectMapper.writeValueAsString(result));
        } catch (JsonProcessingException e) {
            // Rethrown unchecked because sendEvent also serves as a Consumer in thenAccept, which
            // cannot declare a checked exception.
            throw new IllegalStateException("Cannot write the result of " + result.getExecutionId(), e);
        }
        // Logged only after onNext has returned, so a logged result has already been handed to the
        // processor.
        LOGGER.infof("Explainability result %s sent: %s", result.getExecutionId(), result.getStatus());
    }
}
