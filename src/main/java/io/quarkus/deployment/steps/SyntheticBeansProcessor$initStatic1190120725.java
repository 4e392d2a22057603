/*
 * Registers static bean suppliers with ArcRecorder.initStaticSupplierBeans: the messaging context
 * that SmallRyeReactiveMessagingProcessor.build stored under "proxykey80" and the value stored
 * under "proxykey40". Both must be in the context before this task runs, and each goes into the
 * map under its bean key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new ArcRecorder();
		// HashMap keys are unique, so each bean key maps to exactly one value.
		slots[2] = new HashMap();
		HashMap suppliers = (HashMap) slots[2];
		Object messagingContext = context.getValue("proxykey80");
		suppliers.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
		Object resteasyConfigSupport = context.getValue("proxykey40");
		suppliers.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
		slots[3] = suppliers;
		((ArcRecorder) slots[0]).initStaticSupplierBeans(suppliers);
	}
}
