/*
 * Run-time step that configures Vert.x with the supplier read under proxykey45, two empty maps,
 * the NORMAL launch mode and the ShutdownContext. It then calls forceStart and stores the result
 * under proxykey57.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxRecorder();
		// Slots 3 and 5 alias the HashMaps in slots 2 and 4, so configureVertx receives these two
		// empty maps.
		slots[2] = new HashMap();
		slots[3] = (HashMap) slots[2];
		slots[4] = new HashMap();
		slots[5] = (HashMap) slots[4];
		VertxRecorder recorder = (VertxRecorder) slots[0];
		Object vertx = context.getValue("proxykey45");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		recorder.configureVertx((Supplier) vertx, (Map) slots[3], launchMode, (ShutdownContext) shutdownContext, (Map) slots[5]);
		// proxykey45 is read again here, so forceStart gets the same context value that
		// configureVertx received.
		context.putValue("proxykey57", recorder.forceStart((Supplier) context.getValue("proxykey45")));
	}
}
