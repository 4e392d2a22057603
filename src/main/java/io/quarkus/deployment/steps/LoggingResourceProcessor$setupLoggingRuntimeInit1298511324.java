/*
 * Builds the runtime logging setup from the console, log and build-time log configurations, then
 * calls LoggingSetupRecorder.initializeLogging once with all of them. deploy names the step on the
 * shared startup context and hands deploy_0 a scratch array whose slots carry each intermediate
 * value. The banner value is read from the context under "proxykey43", so whichever task stores it
 * must run before this one.
 */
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
		// The array has 11 entries because deploy_0 writes up to index 10, where the console
		// configuration is kept.
		deploy_0(context, new Object[11]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[10] = Config.ConsoleRuntimeConfig;
		ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig) slots[10];
		RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
		slots[0] = new LoggingSetupRecorder(consoleConfigValue);
		slots[2] = Config.LogConfig;
		slots[3] = Config.LogBuildTimeConfig;
		// Handlers, named handlers and formatters are each passed as a fresh, empty list.
		slots[4] = new ArrayList();
		slots[5] = (List) slots[4];
		slots[6] = new ArrayList();
		slots[7] = (List) slots[6];
		slots[8] = new ArrayList();
		slots[9] = (List) slots[8];
		LogConfig logConfig = (LogConfig) slots[2];
		LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig) slots[3];
		List additionalHandlers = (List) slots[5];
		List additionalNamedHandlers = (List) slots[7];
		List possibleFormatters = (List) slots[9];
		Object bannerSupplier = context.getValue("proxykey43");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		((LoggingSetupRecorder) slots[0]).initializeLogging(logConfig, logBuildTimeConfig, false, null, additionalHandlers, additionalNamedHandlers, possibleFormatters, (RuntimeValue) bannerSupplier, launchMode);
	}
}
