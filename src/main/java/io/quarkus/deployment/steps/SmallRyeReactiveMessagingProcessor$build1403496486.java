/*
 * Describes two messaging methods of one bean, both carrying the same bean id, as
 * QuarkusMediatorConfiguration objects. These go to
 * SmallRyeReactiveMessagingRecorder.createContext together with empty worker, emitter and channel
 * lists. The resulting context is stored under "proxykey80", which
 * SyntheticBeansProcessor.initStatic reads, so this task must run before that one. Classes are
 * resolved by name through the thread's context class loader, and any failure is rethrown
 * unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
		deploy_0(context, new Object[16]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		// Class.forName throws the checked ClassNotFoundException, which deploy_0 does not
		// declare; the catch below passes it on without wrapping it.
		try {
			slots[0] = new SmallRyeReactiveMessagingRecorder();
			slots[8] = new ArrayList(2);
			slots[3] = new QuarkusMediatorConfiguration();
			// An empty parameter-type array describes a method that takes no arguments.
			slots[2] = new Class[0];
			QuarkusMediatorConfiguration publisherConfig = (QuarkusMediatorConfiguration) slots[3];
			// Producer side: getEventPublisher emits a stream of payloads on the
			// "trusty-explainability-result" channel, returns a Publisher and acknowledges with
			// POST_PROCESSING.
			publisherConfig.setOutgoing("trusty-explainability-result");
			publisherConfig.setParameterTypes((Class[]) slots[2]);
			publisherConfig.setShape(Shape.valueOf("PUBLISHER"));
			publisherConfig.setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
			publisherConfig.setMethodName("getEventPublisher");
			publisherConfig.setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
			publisherConfig.setUseBuilderTypes(false);
			publisherConfig.setBlocking(false);
			// Passing true makes Class.forName initialize the invoker class as it loads it.
			publisherConfig.setInvokerClass(((Class) Class.forName("org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader())));
			publisherConfig.setBlockingExecutionOrdered(false);
			publisherConfig.setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
			publisherConfig.setReturnType(Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader()));
			publisherConfig.setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
			slots[4] = publisherConfig;
			slots[6] = new QuarkusMediatorConfiguration();
			// Consumer side: handleMessage takes one Message parameter from
			// "trusty-explainability-request", ingests String payloads, returns a CompletionStage
			// and acknowledges manually.
			slots[5] = new Class[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) };
			QuarkusMediatorConfiguration subscriberConfig = (QuarkusMediatorConfiguration) slots[6];
			subscriberConfig.getIncoming().add("trusty-explainability-request");
			subscriberConfig.setParameterTypes((Class[]) slots[5]);
			subscriberConfig.setShape(Shape.valueOf("SUBSCRIBER"));
			subscriberConfig.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
			subscriberConfig.setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
			subscriberConfig.setMethodName("handleMessage");
			subscriberConfig.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
			subscriberConfig.setUseBuilderTypes(false);
			subscriberConfig.setBlocking(false);
			subscriberConfig.setInvokerClass(((Class) Class.forName("org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader())));
			subscriberConfig.setBlockingExecutionOrdered(false);
			subscriberConfig.setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
			subscriberConfig.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
			subscriberConfig.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
			slots[7] = subscriberConfig;
			List mediatorConfigs = (List) slots[8];
			// The publisher configuration is added first and the subscriber configuration second.
			mediatorConfigs.add(slots[4]);
			mediatorConfigs.add(slots[7]);
			slots[9] = mediatorConfigs;
			// Worker, emitter and channel configurations are left empty.
			slots[10] = new ArrayList();
			slots[11] = (List) slots[10];
			slots[12] = new ArrayList();
			slots[13] = (List) slots[12];
			slots[14] = new ArrayList();
			slots[15] = (List) slots[14];
			List mediatorConfigurations = (List) slots[9];
			List workerConfigurations = (List) slots[11];
			List emitterConfigurations = (List) slots[13];
			List channelConfigurations = (List) slots[15];
			context.putValue("proxykey80", ((SmallRyeReactiveMessagingRecorder) slots[0]).createContext(mediatorConfigurations, workerConfigurations, emitterConfigurations, channelConfigurations));
		} catch (Throwable undeclared) {
			// The throw here only tells the compiler that this path ends; rethrow itself throws
			// before returning.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so no throws clause is needed.
		// Because the cast is erased, the original throwable propagates as it is, whether checked
		// or not; for example, a ClassNotFoundException leaves deploy_0 as itself, not wrapped.
		throw (T) thrown;
	}
}
