/*
 * Run-time step that derives the event-loop thread count from the run-time VertxConfiguration and
 * stores it under proxykey34.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		deploy_0(context, new Object[3]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxCoreRecorder();
		slots[2] = Config.VertxConfiguration;
		VertxConfiguration vertxConfig = (VertxConfiguration) slots[2];
		// VertxHttpProcessor$openSocket reads this value back as a Supplier, so in doStart this
		// step must come before that one.
		context.putValue("proxykey34", ((VertxCoreRecorder) slots[0]).calculateEventLoopThreads(vertxConfig));
	}
}
