package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
		deploy_0(context, new Object[11]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[10] =  (ConsoleRuntimeConfig) Config.ConsoleRuntimeConfig;
		ConsoleRuntimeConfig consoleConfig = ((ConsoleRuntimeConfig) slots[10]);
		RuntimeValue consoleConfigValue = new RuntimeValue(((ConsoleRuntimeConfig) consoleConfig));
		slots[0] = new LoggingSetupRecorder(((RuntimeValue) consoleConfigValue));
		slots[2] =  (LogConfig) Config.LogConfig;
		slots[3] =  (LogBuildTimeConfig) Config.LogBuildTimeConfig;
		slots[4] = new ArrayList();
		slots[5] = (List) slots[4];
		slots[6] = new ArrayList();
		slots[7] = (List) slots[6];
		slots[8] = new ArrayList();
		slots[9] = (List) slots[8];
		LogConfig logConfig = ((LogConfig) slots[2]);
		LogBuildTimeConfig logBuildTimeConfig = ((LogBuildTimeConfig) slots[3]);
		List firstList = ((List) slots[5]);
		List secondList = ((List) slots[7]);
		List thirdList = ((List) slots[9]);
		Object handlerValue = context.getValue("proxykey43");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		((LoggingSetupRecorder) slots[0]).initializeLogging(((LogConfig) logConfig), ((LogBuildTimeConfig) logBuildTimeConfig), ((boolean) false), null, ((List) firstList), ((List) secondList), ((List) thirdList), ((RuntimeValue) handlerValue), ((LaunchMode) launchMode));
	}
}
