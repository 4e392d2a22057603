/*
 * Run-time step that configures Mutiny's infrastructure with the executor read under proxykey38
 * and the ShutdownContext from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new MutinyInfrastructure();
		// The executor must already be in the context. In doStart, this step follows
		// ThreadPoolSetup$createExecutor2117483448 and VertxCoreProcessor$build1776260624.
		Object executor = context.getValue("proxykey38");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		((MutinyInfrastructure) slots[0]).configureMutinyInfrastructure((ExecutorService) executor, (ShutdownContext) shutdownContext);
	}
}
