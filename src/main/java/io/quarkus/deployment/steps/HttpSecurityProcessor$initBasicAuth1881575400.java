/*
 * Run-time step that builds an HttpSecurityRecorder from both HTTP configs and publishes the
 * result of setupBasicAuth under proxykey24.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
		deploy_0(context, new Object[5]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[3] = Config.HttpConfiguration;
		slots[4] = Config.HttpBuildTimeConfig;
		// The recorder takes the run-time HTTP config wrapped in a RuntimeValue, while the
		// build-time config is passed as is.
		RuntimeValue httpConfigValue = new RuntimeValue(slots[3]);
		slots[0] = new HttpSecurityRecorder(httpConfigValue, (HttpBuildTimeConfig) slots[4]);
		// Slot 2 gets the same Config.HttpBuildTimeConfig object as slot 4, so the constructor and
		// setupBasicAuth see one instance.
		slots[2] = Config.HttpBuildTimeConfig;
		HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[2];
		context.putValue("proxykey24", ((HttpSecurityRecorder) slots[0]).setupBasicAuth(buildTimeConfig));
	}
}
