/*
 * Run-time step that creates the framework router, stores it under proxykey84, and adds six
 * blocking health routes to it. Each route pairs a path with a new handler instance.
 * VertxHttpProcessor$finalizeRouter later mounts this router at /q/, so this step must deploy
 * before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		// Twenty-eight slots cover the loop's slots, up to index 24, plus the two config slots 26
		// and 27.
		deploy_0(context, new Object[28]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[26] = Config.HttpBuildTimeConfig;
		slots[27] = Config.HttpConfiguration;
		RuntimeValue httpConfigValue = new RuntimeValue(slots[27]);
		// This recorder instance is separate from the one preinitializeRouter creates, but it is
		// built from the same Config fields.
		slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[26], httpConfigValue);
		VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
		Object vertx = context.getValue("proxykey45");
		// initializeRouter creates a router here separate from the main router under proxykey55,
		// even though the same method is called.
		context.putValue("proxykey84", recorder.initializeRouter((Supplier) vertx));
		Object[][] routes = {
				{ "/health", new SmallRyeHealthHandler() },
				{ "/health/live", new SmallRyeLivenessHandler() },
				{ "/health/ready", new SmallRyeReadinessHandler() },
				{ "/health/group", new SmallRyeHealthGroupHandler() },
				{ "/health/well", new SmallRyeWellnessHandler() },
				{ "/health/started", new SmallRyeStartupHandler() } };
		// For route i, the BasicRoute goes to slot 2+4i and the handler to slot 4+4i. For example,
		// i=0 uses slots 2 and 4, and i=5 uses slots 22 and 24, so the config slots 26 and 27 are
		// never overwritten.
		for (int i = 0; i < routes.length; i++) {
			BasicRoute route = new BasicRoute();
			route.setPath((String) routes[i][0]);
			slots[2 + 4 * i] = route;
			slots[4 + 4 * i] = routes[i][1];
			// The key is read back on every pass, and each time it gives the router stored above,
			// since nothing in the loop replaces it.
			Object frameworkRouter = context.getValue("proxykey84");
			// Every health route is registered as BLOCKING.
			HandlerType handlerType = HandlerType.valueOf("BLOCKING");
			recorder.addRoute((RuntimeValue) frameworkRouter, route, (Handler) slots[4 + 4 * i], handlerType);
		}
	}
}
