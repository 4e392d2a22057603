package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new ArcRecorder();
		Object routerValue = context.getValue("proxykey55");
		RuntimeValue runtimeRouter = ((RuntimeValue) routerValue);
		context.putValue("proxykey82", ((ArcRecorder) slots[0]).createSupplier(((RuntimeValue) runtimeRouter)));
		context.putValue("proxykey83", ((ArcRecorder) slots[0]).createSupplier(((RuntimeValue) context.getValue("proxykey56"))));
		slots[2] = new HashMap();
		HashMap suppliers = ((HashMap) slots[2]);
		Object bossGroup = ((Object) context.getValue("proxykey49"));
		((Map) suppliers).put(((Object) "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d"), ((Object) bossGroup));
		Object vertx = ((Object) context.getValue("proxykey45"));
		((Map) suppliers).put(((Object) "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) vertx));
		Object mutinyRouter = ((Object) context.getValue("proxykey83"));
		((Map) suppliers).put(((Object) "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) mutinyRouter));
		Object managedExecutor = ((Object) context.getValue("proxykey47"));
		((Map) suppliers).put(((Object) "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) managedExecutor));
		Object router = ((Object) context.getValue("proxykey82"));
		((Map) suppliers).put(((Object) "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) router));
		Object basicAuth = ((Object) context.getValue("proxykey24"));
		((Map) suppliers).put(((Object) "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c"), ((Object) basicAuth));
		Object commandLineArgs = ((Object) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
		((Map) suppliers).put(((Object) "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707"), ((Object) commandLineArgs));
		Object mainGroup = ((Object) context.getValue("proxykey48"));
		((Map) suppliers).put(((Object) "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0"), ((Object) mainGroup));
		slots[3] = (HashMap) suppliers;
		HashMap supplierMap = ((HashMap) slots[3]);
		((ArcRecorder) slots[0]).initRuntimeSupplierBeans(((Map) supplierMap));
	}
}
