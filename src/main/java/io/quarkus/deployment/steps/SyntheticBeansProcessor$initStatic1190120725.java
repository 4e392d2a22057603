package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new ArcRecorder();
		slots[2] = new HashMap();
		HashMap suppliers = ((HashMap) slots[2]);
		Object messagingContext = ((Object) context.getValue("proxykey80"));
		((Map) suppliers).put(((Object) "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) messagingContext));
		Object resteasyConfigSupport = ((Object) context.getValue("proxykey40"));
		((Map) suppliers).put(((Object) "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) resteasyConfigSupport));
		slots[3] = (HashMap) suppliers;
		HashMap supplierMap = ((HashMap) slots[3]);
		((ArcRecorder) slots[0]).initStaticSupplierBeans(((Map) supplierMap));
	}
}
