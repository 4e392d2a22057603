package org.kie.kogito.explainability.model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * A model: gives the outputs for each of the inputs it is sent, in the same order.
 */
public interface PredictionProvider {

    CompletableFuture<List<Map<String, Object>>> predictAsync(List<Map<String, Object>> inputs);
}
