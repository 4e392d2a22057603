/*
 * Static-init step that calls resteasyConfigSupportSupplier(false) on a new
 * HibernateValidatorRecorder. It publishes the result in the startup context under proxykey40,
 * where steps deployed after it can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new HibernateValidatorRecorder();
		context.putValue("proxykey40", ((HibernateValidatorRecorder) slots[0]).resteasyConfigSupportSupplier(false));
	}
}
