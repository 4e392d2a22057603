/*
 * Run-time step that collects the static resource paths under /health-ui/ and passes them to
 * StaticResourcesRecorder.start. It stores the result under proxykey81, which
 * VertxHttpProcessor$finalizeRouter later reads as its static-resources Consumer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new StaticResourcesRecorder();
		// A HashSet drops duplicates and keeps no insertion order.
		slots[2] = new HashSet();
		Collection resources = (Collection) slots[2];
		for (String resource : new String[] { "index.html", "jquery.min.js", "settings.png", "logo.png", "favicon.ico",
				"style.css", "refresh.png", "healthui.js", "bootstrap.min.css", "bootstrap.min.js", "" }) {
			// Each name gets the /health-ui/ prefix, so "logo.png" becomes "/health-ui/logo.png"
			// and the empty last entry adds the bare prefix "/health-ui/".
			resources.add("/health-ui/" + resource);
		}
		slots[3] = (HashSet) slots[2];
		context.putValue("proxykey81", ((StaticResourcesRecorder) slots[0]).start((Set) slots[3]));
	}
}
