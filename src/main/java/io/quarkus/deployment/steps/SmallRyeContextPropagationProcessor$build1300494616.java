/*
 * Hooks context propagation into the executor that ThreadPoolSetup.createExecutor stored under
 * "proxykey38". It then wraps that same executor as a managed executor and stores it under
 * "proxykey47", which SyntheticBeansProcessor.initRuntime registers as a bean supplier. The
 * thread-pool task must therefore run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new SmallRyeContextPropagationRecorder();
		Object executor = context.getValue("proxykey38");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		((SmallRyeContextPropagationRecorder) slots[0]).configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
		// The stored value is the managed executor, not the raw pool that stays under proxykey38.
		context.putValue("proxykey47", ((SmallRyeContextPropagationRecorder) slots[0]).initializeManagedExecutor((ExecutorService) context.getValue("proxykey38")));
	}
}
