/*
 * Startup step that creates the Vert.x core recorder and stores its execution context handler in
 * the startup context under a fixed key, where later steps read it back by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxCoreRecorder();
		context.putValue("proxykey26", ((VertxCoreRecorder) slots[0]).executionContextHandler());
	}
}
