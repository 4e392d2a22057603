/*
 * Static-init step that creates the validator factory and publishes it under proxykey69 for later
 * steps. initializeValidatorFactory receives two empty sets, two fixed false flags, the context's
 * ShutdownContext, and the locales and validator build-time configs. The configs are read from the
 * static fields of Config, so Config must be initialized first, as ApplicationImpl's static block
 * ensures.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
		deploy_0(context, new Object[8]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new HibernateValidatorRecorder();
		slots[2] = new HashSet();
		// Slots 3 and 5 only alias slots 2 and 4, so the two sets passed below are these same
		// empty HashSet instances.
		slots[3] = (HashSet) slots[2];
		slots[4] = new HashSet();
		slots[5] = (HashSet) slots[4];
		slots[6] = Config.LocalesBuildTimeConfig;
		slots[7] = Config.HibernateValidatorBuildTimeConfig;
		Set classesToBeValidated = (Set) slots[3];
		Set detectedBuiltinConstraints = (Set) slots[5];
		// This reads the ShutdownContext by its class-name key, so it must already be in the
		// context when this static-init step runs.
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		LocalesBuildTimeConfig localesConfig = (LocalesBuildTimeConfig) slots[6];
		HibernateValidatorBuildTimeConfig validatorConfig = (HibernateValidatorBuildTimeConfig) slots[7];
		context.putValue("proxykey69", ((HibernateValidatorRecorder) slots[0]).initializeValidatorFactory(classesToBeValidated, detectedBuiltinConstraints, false, false, (ShutdownContext) shutdownContext, localesConfig, validatorConfig));
	}
}
