/*
 * Run-time step that creates the main router and stores it under proxykey55. It then reads the
 * router back to build a Mutiny router, stored under proxykey56, and
 * VertxHttpProcessor$finalizeRouter reads both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.HttpBuildTimeConfig;
		slots[3] = Config.HttpConfiguration;
		RuntimeValue httpConfigValue = new RuntimeValue(slots[3]);
		slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[2], httpConfigValue);
		VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
		Object vertx = context.getValue("proxykey45");
		// The main router must be stored before the next lines read it, because the Mutiny router
		// is built from the value under this key.
		context.putValue("proxykey55", recorder.initializeRouter((Supplier) vertx));
		Object router = context.getValue("proxykey55");
		context.putValue("proxykey56", recorder.createMutinyRouter((RuntimeValue) router));
	}
}
