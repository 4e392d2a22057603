/*
 * Boots the application in two phases that share one StartupContext. The static initializer sets
 * system properties, the launch mode and config, then deploys the static-init steps into
 * STARTUP_CONTEXT. doStart reuses that same context for the run-time steps, so values stored by
 * static-init steps stay readable. Steps exchange values through context keys and deploy runs them
 * in list order, so every step that stores a key must be listed before the steps that read it. A
 * failure in either phase closes the context and is rethrown wrapped, and doStop closes the
 * context as well.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.naming.DisabledInitialContextManager;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

// Starts the application: runs the static-init steps once the class loads, and the run-time steps on start, as the generated one does
public class ApplicationImpl extends Application {
	static Logger LOG;
	/**
	 * Holds the context from class initialization until doStart and doStop use it.
	 */
	public static StartupContext STARTUP_CONTEXT;

	public ApplicationImpl() {
		super(false);
	}

	static {
		DisabledInitialContextManager.register();
		// Also called at the start of doStart, so these properties are set in both phases.
		setSystemProperties();
		ProfileManager.setLaunchMode(LaunchMode.NORMAL);
		StepTiming.configureEnabled();
		Timing.staticInitStarted(false);
		// Config must be initialized before any step reads its static fields, such as
		// Config.HttpConfiguration.
		Config.ensureInitialized();
		LOG = Logger.getLogger("io.quarkus.application");
		StartupContext context = new StartupContext();
		STARTUP_CONTEXT = context;
		try {
			StepTiming.configureStart();
			// List order matters: for example, VertxCoreProcessor$ioThreadDetector must precede
			// BlockingOperationControlBuildStep$blockingOP, which reads its proxykey18.
			deploy(context, new MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957(),
					new MutinyProcessor$buildTimeInit521613965(),
					new LoggingResourceProcessor$setupLoggingStaticInit2062061316(),
					new SmallRyeHealthProcessor$build1059522731(),
					new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
					new SmallRyeContextPropagationProcessor$buildStatic850855720(),
					new VertxCoreProcessor$ioThreadDetector1463825589(),
					new BlockingOperationControlBuildStep$blockingOP558072755(),
					new NativeImageConfigBuildStep$build282698227(),
					new HibernateValidatorProcessor$build539888978(),
					new SmallRyeReactiveMessagingProcessor$build1403496486(),
					new SyntheticBeansProcessor$initStatic1190120725(),
					new ArcProcessor$generateResources1025303321(),
					new ResteasyCommonProcessor$setupResteasyInjection131820800());
		} catch (Throwable t) {
			ApplicationStateNotification.notifyStartupFailed(t);
			context.close();
			// Because this throws from a static initializer, the JVM reports it as an
			// ExceptionInInitializerError on first use of the class.
			throw new RuntimeException("Failed to start quarkus", t);
		}
	}

	@Override
	protected final void doStart(String[] args) {
		// System properties are set again at run time before any run-time step is deployed.
		setSystemProperties();
		NativeImageRuntimePropertiesRecorder.doRuntime();
		Timing.mainStarted();
		// This is the context filled by the static-init steps, so their values remain available to
		// the steps below.
		StartupContext context = STARTUP_CONTEXT;
		context.setCommandLineArguments(args);
		StepTiming.configureEnabled();
		// The profile is read before the steps run and is only used in the startup-time message.
		String profile = ProfileManager.getActiveProfile();
		try {
			StepTiming.configureStart();
			// The two config setup steps come first. Dependencies follow the list order, so that,
			// for example, cors and eventLoopCount precede finalizeRouter and openSocket, and
			// preinitializeRouter precedes initializeRouter, which precedes finalizeRouter.
			deploy(context, new BootstrapConfigSetup(),
					new RuntimeConfigSetup(),
					new VertxCoreProcessor$createVertxThreadFactory1036986175(),
					new VertxHttpProcessor$cors1355075351(),
					new NettyProcessor$eagerlyInitClass1832577802(),
					new VertxCoreProcessor$eventLoopCount1012482323(),
					new HttpSecurityProcessor$initBasicAuth1881575400(),
					new VertxCoreProcessor$createVertxContextHandlers784870001(),
					new BannerProcessor$recordBanner921118789(),
					new ThreadPoolSetup$createExecutor2117483448(),
					new VertxCoreProcessor$build1776260624(),
					new MutinyProcessor$runtimeInit1313183820(),
					new SmallRyeContextPropagationProcessor$build1300494616(),
					new ArcProcessor$setupExecutor1831044820(),
					new VertxHttpProcessor$preinitializeRouter1141331088(),
					new VertxHttpProcessor$bodyHandler1176441513(),
					new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
					new ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376(),
					new VertxProcessor$build609260703(),
					new SyntheticBeansProcessor$initRuntime975230615(),
					new ConfigBuildStep$registerConfigClasses1377682816(),
					new ConfigBuildStep$validateConfigValues1665125174(),
					new StaticResourcesProcessor$runtimeInit1493424519(),
					new VertxHttpProcessor$initializeRouter1092737031(),
					new VertxHttpProcessor$finalizeRouter1136011590(),
					new LifecycleEventsBuildStep$startupEvent1144526294(),
					new VertxHttpProcessor$openSocket1866188241(),
					new ShutdownListenerBuildStep$setupShutdown1209845420());
			// This runs only if every step above deployed without throwing.
			Timing.printStartupTime("explainability-service", "1.0.0-SNAPSHOT", "2.7.0.Final",
					"cdi, hibernate-validator, kafka-client, optaplanner, smallrye-context-propagation, smallrye-health, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, vertx",
					profile, false, false);
			QuarkusConsole.start();
		} catch (Throwable t) {
			QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
			// If the delayed logging handler is not activated yet, a plain console handler is
			// installed so that the failure can still be logged.
			if (!delayedHandler.isActivated()) {
				delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
			}
			// The shared context is closed before the failure is rethrown, in the same way as in
			// the static initializer.
			context.close();
			throw new RuntimeException("Failed to start quarkus", t);
		}
	}

	@Override
	protected final void doStop() {
		// This closes the same context that both start phases used.
		STARTUP_CONTEXT.close();
	}

	@Override
	public String getName() {
		// Returns the same name that printStartupTime reports.
		return "explainability-service";
	}

	/**
	 * Sets fixed values; both start phases call this before any step is deployed.
	 */
	private static void setSystemProperties() {
		System.setProperty("io.netty.machineId", "5e:9e:aa:b8:03:fd:9c:d6");
		System.setProperty("io.netty.allocator.maxOrder", "3");
		System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
		System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
	}

	private static void deploy(StartupContext context, StartupTask... steps) {
		// Steps run strictly in the given order, and a step's timing is printed after it deploys.
		// If a step throws, the remaining steps are skipped and the caller's catch block handles
		// the failure.
		for (StartupTask step : steps) {
			step.deploy(context);
			StepTiming.printStepTime(context);
		}
	}
}
