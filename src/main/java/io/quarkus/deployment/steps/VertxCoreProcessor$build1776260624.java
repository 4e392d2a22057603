/*
 * Configures Vert.x from its configuration, NORMAL launch mode, the shutdown context, an empty
 * customizer list and the executor under "proxykey38", so ThreadPoolSetup.createExecutor must run
 * first. The Vert.x value and the recorder's main and boss suppliers are stored under
 * "proxykey45", "proxykey48" and "proxykey49", which SyntheticBeansProcessor.initRuntime registers
 * as the Vertx bean and the two event-loop-group beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context, new Object[5]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxCoreRecorder();
		slots[2] = Config.VertxConfiguration;
		slots[3] = new ArrayList();
		slots[4] = (List) slots[3];
		VertxConfiguration vertxConfig = (VertxConfiguration) slots[2];
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		List customizers = (List) slots[4];
		Object executor = context.getValue("proxykey38");
		VertxCoreRecorder recorder = (VertxCoreRecorder) slots[0];
		context.putValue("proxykey45", recorder.configureVertx(vertxConfig, launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor));
		// The main and boss suppliers come from the same recorder instance that configured Vert.x
		// just above.
		context.putValue("proxykey48", recorder.mainSupplier());
		context.putValue("proxykey49", recorder.bossSupplier());
	}
}
