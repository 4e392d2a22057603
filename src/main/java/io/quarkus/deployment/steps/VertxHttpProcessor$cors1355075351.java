/*
 * Run-time step that builds a CORS handler from the run-time HttpConfiguration and stores it under
 * proxykey27.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(context, new Object[3]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.HttpConfiguration;
		HttpConfiguration httpConfig = (HttpConfiguration) slots[2];
		slots[0] = new CORSRecorder(httpConfig);
		// VertxHttpProcessor$finalizeRouter wraps this handler in a SimpleFilter with priority
		// 300, so this step must deploy before that one.
		context.putValue("proxykey27", ((CORSRecorder) slots[0]).corsHandler());
	}
}
