/*
 * Static-init step that gives BlockingOperationRecorder.control a one-element list of detectors.
 * The only detector is the one VertxCoreProcessor$ioThreadDetector stored under proxykey18.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new BlockingOperationRecorder();
		// The capacity of 1 matches the single detector added below.
		slots[2] = new ArrayList(1);
		List detectors = (List) slots[2];
		// This value exists only because ApplicationImpl's static-init list deploys
		// VertxCoreProcessor$ioThreadDetector1463825589 before this step.
		Object ioThreadDetector = context.getValue("proxykey18");
		detectors.add(ioThreadDetector);
		slots[3] = detectors;
		((BlockingOperationRecorder) slots[0]).control(detectors);
	}
}
