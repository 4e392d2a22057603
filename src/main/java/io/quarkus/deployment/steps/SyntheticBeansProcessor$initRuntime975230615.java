/*
 * Registers runtime bean suppliers with ArcRecorder.initRuntimeSupplierBeans through a map from
 * bean keys to values that startup tasks stored on the context. The values read under "proxykey55"
 * and "proxykey56" are first wrapped by createSupplier and stored under "proxykey82" and
 * "proxykey83", then read back for the plain and Mutiny Router keys. Vert.x, both event-loop
 * groups and the managed executor come from VertxCoreProcessor.build and
 * SmallRyeContextPropagationProcessor.build, which must run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new ArcRecorder();
		Object routerValue = context.getValue("proxykey55");
		// These puts must precede the reads of proxykey82 and proxykey83 further down in this
		// method.
		context.putValue("proxykey82", ((ArcRecorder) slots[0]).createSupplier((RuntimeValue) routerValue));
		context.putValue("proxykey83", ((ArcRecorder) slots[0]).createSupplier((RuntimeValue) context.getValue("proxykey56")));
		slots[2] = new HashMap();
		HashMap suppliers = (HashMap) slots[2];
		Object bossGroup = context.getValue("proxykey49");
		suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossGroup);
		Object vertx = context.getValue("proxykey45");
		suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
		Object mutinyRouter = context.getValue("proxykey83");
		suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
		Object managedExecutor = context.getValue("proxykey47");
		suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
		Object router = context.getValue("proxykey82");
		suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
		Object basicAuth = context.getValue("proxykey24");
		suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuth);
		// The raw command-line arguments are fetched by their own fixed key rather than a proxy
		// key.
		Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
		suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
		Object mainGroup = context.getValue("proxykey48");
		suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainGroup);
		slots[3] = suppliers;
		((ArcRecorder) slots[0]).initRuntimeSupplierBeans(suppliers);
	}
}
