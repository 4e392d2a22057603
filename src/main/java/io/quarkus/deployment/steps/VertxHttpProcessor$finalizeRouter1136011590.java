/*
 * Run-time step that completes HTTP routing. It creates a graceful-shutdown handler, mounts the
 * framework router on the main router at /q/, wraps the CORS handler in a filter, and passes these
 * to finalizeRouter. It reads values stored by earlier steps: the main and Mutiny routers from
 * preinitializeRouter (proxykey55, proxykey56), the framework router from initializeRouter
 * (proxykey84), the CORS handler (proxykey27) and the static resources (proxykey81). doStart
 * therefore deploys it after all of those.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		// Eleven slots cover the indices used here, up to slot 10, which holds the run-time HTTP
		// config.
		deploy_0(context, new Object[11]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[9] = Config.HttpBuildTimeConfig;
		slots[10] = Config.HttpConfiguration;
		RuntimeValue httpConfigValue = new RuntimeValue(slots[10]);
		slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[9], httpConfigValue);
		VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
		// The handler is stored under proxykey100 and read back a few lines below, so
		// finalizeRouter receives this same handler.
		context.putValue("proxykey100", recorder.createGracefulShutdownHandler());
		Object mainRouter = context.getValue("proxykey55");
		Object frameworkRouter = context.getValue("proxykey84");
		// The framework router, which initializeRouter filled with the health routes, is mounted
		// on the main router under the "/q/" prefix.
		recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
		slots[4] = new ArrayList(1);
		slots[2] = new Filters.SimpleFilter();
		Filters.SimpleFilter corsFilter = (Filters.SimpleFilter) slots[2];
		Object corsHandler = context.getValue("proxykey27");
		corsFilter.setHandler((Handler) corsHandler);
		// The filter list holds only this CORS filter, at priority 300.
		corsFilter.setPriority(300);
		slots[3] = corsFilter;
		List filters = (List) slots[4];
		filters.add(slots[3]);
		// Slot 5 aliases the same list, and that list is what finalizeRouter receives.
		slots[5] = (List) filters;
		slots[6] = Config.LiveReloadConfig;
		slots[7] = Optional.empty();
		slots[8] = Config.ShutdownConfig;
		Object beanContainer = context.getValue("proxykey88");
		Object staticResources = context.getValue("proxykey81");
		Object vertx = context.getValue("proxykey45");
		Object mutinyRouter = context.getValue("proxykey56");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object gracefulShutdown = context.getValue("proxykey100");
		Object executor = context.getValue("proxykey38");
		// The arguments are positional and include fixed values ("/", NORMAL, false, null). Any
		// change to finalizeRouter's parameter list must be mirrored in this call.
		recorder.finalizeRouter((BeanContainer) beanContainer, (Consumer) staticResources, (List) slots[5], (Supplier) vertx, (LiveReloadConfig) slots[6], (Optional) slots[7], (RuntimeValue) mainRouter, (RuntimeValue) mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter) gracefulShutdown, (ShutdownConfig) slots[8], (Executor) executor);
	}
}
