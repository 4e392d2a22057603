/*
 * Creates the runtime executor from the thread-pool configuration through
 * ExecutorRecorder.setupRunTime in NORMAL launch mode, using the shutdown context, the thread
 * factory under "proxykey32" and the context handler under "proxykey26". The result is stored
 * under "proxykey38", which the context-propagation and Vert.x core tasks read, so this task must
 * run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, new Object[3]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.ThreadPoolConfig;
		ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) slots[2];
		slots[0] = new ExecutorRecorder(threadPoolConfig);
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object threadFactory = context.getValue("proxykey32");
		Object contextHandler = context.getValue("proxykey26");
		context.putValue("proxykey38", ((ExecutorRecorder) slots[0]).setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
	}
}
