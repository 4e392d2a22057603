/*
 * Run-time step that builds a VertxHttpRecorder from both HTTP configs and publishes its body
 * handler under proxykey51.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		// Both configs are placed in slots before the recorder is constructed, because the
		// constructor needs them.
		slots[2] = Config.HttpBuildTimeConfig;
		slots[3] = Config.HttpConfiguration;
		// Only the run-time config is wrapped in a RuntimeValue; the build-time config goes to the
		// constructor directly.
		RuntimeValue httpConfigValue = new RuntimeValue(slots[3]);
		slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[2], httpConfigValue);
		context.putValue("proxykey51", ((VertxHttpRecorder) slots[0]).createBodyHandler());
	}
}
