/*
 * Contract for explaining a request asynchronously: the returned stage completes with the final
 * result, and the consumer may receive intermediate results before that.
 */
package org.kie.kogito.explainability;

import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

public interface ExplanationService {

    CompletionStage<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer);
}
