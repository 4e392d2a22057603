/*
 * Run-time step that starts the HTTP server through VertxHttpRecorder.startServer. It passes the
 * Vert.x supplier, the ShutdownContext, the NORMAL launch mode, the event-loop count supplier and
 * an empty list, with fixed flags. Any Throwable, checked ones included, is rethrown unchanged
 * through rethrow. In doStart, this step runs after the router steps and the startup event.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		try {
			slots[4] = Config.HttpBuildTimeConfig;
			slots[5] = Config.HttpConfiguration;
			RuntimeValue httpConfigValue = new RuntimeValue(slots[5]);
			slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[4], httpConfigValue);
			// The empty ArrayList, aliased by slot 3, is the list argument that startServer
			// receives.
			slots[2] = new ArrayList();
			slots[3] = (List) slots[2];
			Object vertx = context.getValue("proxykey45");
			Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
			LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
			// VertxCoreProcessor$eventLoopCount stored this value under proxykey34, and it is cast
			// to a Supplier here.
			Object eventLoopCount = context.getValue("proxykey34");
			((VertxHttpRecorder) slots[0]).startServer((Supplier) vertx, (ShutdownContext) shutdownContext, launchMode, false, true, (Supplier) eventLoopCount, (List) slots[3], false);
		} catch (Throwable undeclared) {
			// The "throw" keyword lets the compiler treat this as the end of the path; rethrow
			// itself always throws and never returns.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure removes this cast at run time, so the original Throwable propagates as
		// is without being declared or wrapped.
		throw (T) thrown;
	}
}
