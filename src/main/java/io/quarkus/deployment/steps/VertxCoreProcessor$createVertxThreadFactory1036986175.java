/*
 * Run-time step that asks VertxCoreRecorder for a thread factory in NORMAL launch mode and
 * publishes it under proxykey32.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxCoreRecorder();
		// NORMAL matches the launch mode that ApplicationImpl's static block sets through
		// ProfileManager.setLaunchMode.
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		context.putValue("proxykey32", ((VertxCoreRecorder) slots[0]).createThreadFactory(launchMode));
	}
}
