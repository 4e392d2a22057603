/*
 * Run-time step that hands an executor to a new ArcRecorder through initExecutor. The executor is
 * read from the shared startup context under proxykey38, so the step that stores it must deploy
 * earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
		// Two slots are allocated, but only slot 0, the recorder, is filled here.
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new ArcRecorder();
		Object executor = context.getValue("proxykey38");
		((ArcRecorder) slots[0]).initExecutor((ExecutorService) executor);
	}
}
