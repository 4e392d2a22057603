/*
 * Builds the container's component registry in a single call to getComponents. It creates the bean
 * objects and stores them in a map under fixed string keys. It then creates the observers from
 * those beans and records a list of removed beans, each described by its kind, a method
 * description, its types and its qualifiers. A bean that needs another bean is wired by reading
 * that bean back from the map, casting it to Supplier and passing it to the constructor, so the
 * order of the put calls in addBeans1, addBeans2 and addBeans3 follows the dependency order. The
 * three removed-bean methods look up classes by name through the thread's context class loader,
 * and any failure is passed on unchanged through rethrow.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean;
import io.quarkus.runtime.ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingStartupCheck_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordsConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.providers.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.providers.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.providers.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.providers.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.providers.impl.ConnectorFactories_Bean;
import io.smallrye.reactive.messaging.providers.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.providers.wiring.Wiring_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.explainability.ExplanationServiceImpl_Bean;
import org.kie.kogito.explainability.PredictionProviderFactoryImpl_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry_Bean;
import org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_Bean;

/**
 * Implements ComponentsProvider. It keeps no fields, so each call to getComponents builds a new
 * set of bean, observer and removed-bean objects from scratch.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Fills the collections in a fixed order: beans, then observers, then removed beans. It passes
     * them to Components along with three collections that stay empty. The removed-bean lists
     * never read the bean map, but the observer step does, so it has to come after all three bean
     * methods.
     */
    @Override
    public Components getComponents() {
        // Raw map from string key to bean object. Every later beans.get in this class uses it as
        // the lookup table for wiring, and values() at the end turns it into the bean collection.
        // Putting the same key twice would replace the stored object, while beans already built
        // would keep the supplier they were given.
        Map beans = new HashMap<>();
        // Must run before addBeans2, because beans there read keys first stored here, such as the
        // LocalExplainerServiceHandlerRegistry_Bean and VertxProducer_Bean entries. Each direct
        // beans.get in the three methods reads a key that an earlier put has already stored.
        addBeans1(beans);
        // Stores the beans that depend on both earlier groups. It also creates the MediatorManager
        // and Wiring beans, which refer to each other.
        addBeans2(beans);
        // Runs last because it reads beans stored by addBeans1. The reactive messaging context
        // bean it stores is read by the static-init observer, so it must finish before
        // addObservers1.
        addBeans3(beans);

        // Observer objects keep the order in which addObservers1 appends them.
        List observers = new ArrayList<>();
        // Each observer gets its declaring bean from the finished map. Calling this before the
        // bean methods would give null suppliers, because HashMap.get returns null for a key that
        // has not been stored.
        addObservers1(beans, observers);

        // No context objects are added, so Components receives an empty list.
        List contexts = new ArrayList<>();

        // No interceptor bindings are recorded, so Components receives an empty map.
        Map transitiveInterceptorBindings = new HashMap<>();

        // The three fill methods append to this one list in turn, so entries from addRemovedBeans1
        // come first and those from addRemovedBeans3 come last.
        List removedBeans = new ArrayList<>();
        // Throws whatever Class.forName or type building throws, unchanged. If it fails,
        // getComponents stops before Components is created.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);

        // Left empty, so Components receives no non-binding qualifier members.
        Map qualifierNonbindingMembers = new HashMap<>();

        // beans.values() is a view backed by the HashMap. It iterates in hash order, not in the
        // order of the put calls. Beans that read each other already hold direct references, so
        // that order does not affect the wiring.
        return new Components(beans.values(), observers, contexts, transitiveInterceptorBindings, removedBeans,
                qualifierNonbindingMembers);
    }

    /**
     * First group of beans. Declaring beans that take no arguments are stored before the
     * producer-method beans built from them. For example, the ConfigProducer_Bean stored second is
     * read back by each ConfigProducer producer-method bean below, and ExecutionHolder_Bean is
     * stored before QuarkusWorkerPoolRegistry_Bean reads it.
     */
    private void addBeans1(Map beans) {
        // Declaring bean for the objectMapper producer-method bean stored further down. That later
        // bean reads this key together with the Jackson build-time config key.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new ObjectMapperProducer_Bean());
        // Read back under this key by each ConfigProducer producer-method bean in addBeans1 and
        // addBeans3. There are seven of them: string, double, long, config, boolean, integer and
        // map.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        beans.put("619f1a67938013697be71768ea80881321fce599", new MediatorFactory_Bean());
        // The key matches the suffix of the synthetic bean's class name. The same holds for the
        // other synthetic beans stored with no constructor arguments.
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        beans.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", new KafkaCDIEvents_Bean());
        // The pattern used for every producer-method bean: read the declaring bean from the map
        // and cast it to Supplier. The cast assumes the stored object implements Supplier; any
        // other object would throw ClassCastException here.
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("587ae16ccf7a4e266f90ce72baa43e92992efa14", new InternalChannelRegistry_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        // Besides its own declaring-bean supplier, this double-valued config producer is read
        // later by CounterfactualExplainerProducer_Bean as its first argument.
        beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6",
                new ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354",
                new ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f",
                new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", new ValidatorProvider_Bean());
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        beans.put("2c760a90bc117e20642b415885f20a5d64c01973", new HealthCenter_Bean());
        // Takes two suppliers in constructor order: the ObjectMapperProducer_Bean stored first in
        // this method, then the Jackson build-time config synthetic bean. Both keys are stored
        // above, so neither argument is null.
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
                        (Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"),
                        (Supplier) beans.get("bba7b541ccee0483c33eeff92f05a304e275305c")));
        beans.put("dd788bcb4692a49be2ad46b327666c79b58296cb", new KafkaRuntimeConfigProducer_Bean());
        // Reads CurrentVertxRequest_Bean, stored a few puts earlier. This producer bean is in turn
        // read by the current-request producer bean in addBeans3.
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        (Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        beans.put("c591dd2e6bf5444ace2f82d5423d116c500d3c30", new ExecutionHolder_Bean());
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Must come after ExecutionHolder_Bean, whose key it reads. The same
        // QuarkusWorkerPoolRegistry_Bean is later passed to MediatorManager_Bean and to two
        // observers.
        beans.put("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d",
                new QuarkusWorkerPoolRegistry_Bean((Supplier) beans.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30")));
        beans.put("51e8b832b6b9a8e7be86a90a2f49d25313be45d9",
                new ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        beans.put("b94b8cb3873ab2a4fbab8c920e9b4652337bb8ee", new ConnectorFactories_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("2a131d9fd400ca573fc419d908fd9234d587c3c2", new LocalExplainerServiceHandlerRegistry_Bean());
        // The integer-valued config producer. LimeExplainerProducer_Bean and Wiring_Bean receive
        // it several times over, and SmallRyeHealthReporter_Bean receives it once.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Combines the double-valued config producer with the managed-executor synthetic bean.
        // Both are stored earlier in this method, so the explainer producer is complete when
        // addBeans2 reads it for its produce method.
        beans.put("b0c654fdf7b9f63b08b492b20a77e5049025a92b",
                new CounterfactualExplainerProducer_Bean((Supplier) beans.get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6"),
                        (Supplier) beans.get("0505f622115eaa262b210fc3b01d9d188e2c3191")));
        // Reads SmallRyeContextPropagationProvider_Bean. PredictionProviderFactoryImpl_Bean in
        // addBeans2 takes this producer bean as its second argument.
        beans.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        (Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
    }

    /**
     * Second group of beans, built almost entirely from beans stored in addBeans1. The exception
     * is the Wiring lookup, which reads its key only after that key has been stored further down
     * in this method.
     */
    private void addBeans2(Map beans) {
        // Reads the local explainer registry stored in addBeans1.
        // ExplainabilityMessagingHandler_Bean later receives both this bean and that registry.
        beans.put("44822613ec702078bc220c9c5e599dc016207d0b",
                new ExplanationServiceImpl_Bean((Supplier) beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2")));
        // Takes the VertxProducer_Bean declaring bean and the Vert.x synthetic bean. Both the
        // mutiny event-bus producer and PredictionProviderFactoryImpl_Bean read this bean back.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                        (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // All three constructor parameters get the same integer-valued config producer supplier.
        // Each injection point of that type shares one producer bean rather than getting a
        // separate entry.
        beans.put("0ed83362a33f8efab7e8b92e7acce5fd7c94293b",
                new LimeExplainerProducer_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
        // Its declaring bean is the CounterfactualExplainerProducer_Bean from addBeans1.
        // CounterfactualExplainerServiceHandler_Bean reads this bean as its first argument.
        beans.put("6758d9694f7bdb00a53c4b054d5f23a0a77b066c",
                new CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean(
                        (Supplier) beans.get("b0c654fdf7b9f63b08b492b20a77e5049025a92b")));
        beans.put("5993b5c432d876bc59dc1c6671e2608618d7c6d9",
                new LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean(
                        (Supplier) beans.get("0ed83362a33f8efab7e8b92e7acce5fd7c94293b")));
        // Built from the Vert.x synthetic bean and the string-valued config producer. The four
        // health registries that follow each take only this factory's supplier.
        beans.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean((Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983"),
                        (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Three suppliers in order: the mutiny Vert.x producer bean, the all-thread-context
        // producer bean and the managed-executor synthetic bean. Both explainer service handlers
        // later read this factory.
        beans.put("8c9043bdb62ca60b2c2250a97fd91954e5efc36a",
                new PredictionProviderFactoryImpl_Bean((Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440"),
                        (Supplier) beans.get("aae49735de9751589ef161fe3527821f203be213"),
                        (Supplier) beans.get("0505f622115eaa262b210fc3b01d9d188e2c3191")));
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));

        // These five beans are read into locals before MediatorManager_Bean is built. The Wiring
        // dependency cannot be read this way, because its key has not been stored yet at this
        // point.
        Object healthCenter = beans.get("2c760a90bc117e20642b415885f20a5d64c01973");
        Object mediatorFactory = beans.get("619f1a67938013697be71768ea80881321fce599");
        Object channelRegistry = beans.get("587ae16ccf7a4e266f90ce72baa43e92992efa14");
        Object booleanProperty = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        // Wiring is registered only after MediatorManager, so it is looked up lazily
        MapValueSupplier wiring = new MapValueSupplier<>(beans, "ed65833fbada9b5524a32fc81c79e9c8f78270f5");
        Object workerPoolRegistry = beans.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d");
        // Six suppliers in constructor order. The fifth is the MapValueSupplier, not a bean
        // object, and it is the only argument whose target is missing from the map at construction
        // time. Wiring_Bean, stored next, then takes this bean as its third argument, which closes
        // the two-way dependency.
        beans.put("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec",
                new MediatorManager_Bean((Supplier) healthCenter, (Supplier) mediatorFactory, (Supplier) channelRegistry,
                        (Supplier) booleanProperty, (Supplier) wiring, (Supplier) workerPoolRegistry));

        // Stored only after MediatorManager_Bean, whose key it reads directly. Once this put has
        // run, the MapValueSupplier held by MediatorManager_Bean can find an entry under this key.
        beans.put("ed65833fbada9b5524a32fc81c79e9c8f78270f5",
                new Wiring_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) beans.get("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec")));
        // Reads ConnectorFactories_Bean from addBeans1. It is the only bean here that depends on
        // that registry.
        beans.put("44d6303cfded78eb786ce5974860405e936c1f79",
                new ConfiguredChannelFactory_Bean((Supplier) beans.get("b94b8cb3873ab2a4fbab8c920e9b4652337bb8ee")));
        // Eight suppliers, several of them already passed elsewhere: the async health-check
        // factory, the boolean and string config producers, the four health registries stored
        // above in a different order, and the integer config producer. All eight keys are stored
        // before this put.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23"),
                        (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"),
                        (Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"),
                        (Supplier) beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b"),
                        (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997")));
        // The liveness, startup and readiness checks each take only the HealthCenter_Bean supplier
        // from addBeans1.
        beans.put("39aa2d28a3930e1c4c027cb5253814afff979fad",
                new SmallRyeReactiveMessagingLivenessCheck_Bean(
                        (Supplier) beans.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        // Depends on MediatorManager_Bean. Both lifecycle observers in addObservers1 read this
        // bean back.
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9",
                new SmallRyeReactiveMessagingLifecycle_Bean(
                        (Supplier) beans.get("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec")));
        beans.put("371d53642ca856d74057d0f8a84b8f1c8c08a724",
                new SmallRyeReactiveMessagingStartupCheck_Bean(
                        (Supplier) beans.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        // Takes no arguments. It is separate from QuarkusWorkerPoolRegistry_Bean, and each of the
        // two has its own terminate observer.
        beans.put("1186a78b0d20bdd05d029be9a9fa0e351c7f547e", new WorkerPoolRegistry_Bean());
        // Reads the counterfactual produce bean, the prediction provider factory and the
        // long-valued config producer. All three are stored earlier.
        beans.put("3db7d5cb1beaa5912a6ef8947797f0d4d53c1726",
                new CounterfactualExplainerServiceHandler_Bean(
                        (Supplier) beans.get("6758d9694f7bdb00a53c4b054d5f23a0a77b066c"),
                        (Supplier) beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a"),
                        (Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354")));
        beans.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", new RecordConverter_Bean());
        beans.put("ebcac6fbbbe6d158dd74f792b5a0ff500b34f99e", new ConsumerRecordsConverter_Bean());
        beans.put("73f340e95691c56f71646cb78b5344386b570e5c",
                new SmallRyeReactiveMessagingReadinessCheck_Bean(
                        (Supplier) beans.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        beans.put("5ad8da210e90845781a78832499cfe5dd2c3dafa", new ResteasyContextLocaleResolver_Bean());
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Takes ExecutionHolder_Bean and KafkaCDIEvents_Bean, both from addBeans1. The Kafka
        // terminate observer reads this connector back.
        beans.put("74497f51b2a30be0f52beb67aa06298d11892e43",
                new KafkaConnector_Bean((Supplier) beans.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30"),
                        (Supplier) beans.get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c")));
        beans.put("46186fb0007543f472c811be81414175ccb77add",
                new LimeExplainerServiceHandler_Bean((Supplier) beans.get("5993b5c432d876bc59dc1c6671e2608618d7c6d9"),
                        (Supplier) beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a")));
        // Its three suppliers come from two groups: the objectMapper producer bean and the local
        // explainer registry from addBeans1, and ExplanationServiceImpl_Bean from this method.
        beans.put("c25940760e71e843976fdfa500e5945b9a1ce6f8",
                new ExplainabilityMessagingHandler_Bean((Supplier) beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2"),
                        (Supplier) beans.get("44822613ec702078bc220c9c5e599dc016207d0b"),
                        (Supplier) beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2")));
        beans.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", new ConsumerRecordConverter_Bean());
        // Reads the mutiny Vert.x producer bean built near the top of this method. It must
        // therefore stay below that put.
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
    }

    /**
     * Last group. It holds the producer-method beans whose declaring beans are in addBeans1, plus
     * synthetic beans that take no arguments.
     */
    private void addBeans3(Map beans) {
        // The factory producer bean reads ValidatorProvider_Bean from addBeans1.
        beans.put("5727a80426e553b1a988d095813529312eeda91a",
                new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                        (Supplier) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2")));
        beans.put("feda5c757a4b959760a8b53fdb04a50b0db744c2",
                new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean(
                        (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Its second argument is the getCurrent producer bean from addBeans1, so two
        // producer-method beans are chained here.
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        (Supplier) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a"),
                        (Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
        // Three suppliers: the Kafka runtime config producer, the getConfig producer and the
        // application config synthetic bean, all stored in addBeans1.
        beans.put("89f52c0cb4b303dc092ae844ae9891d3fadcd208",
                new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(
                        (Supplier) beans.get("dd788bcb4692a49be2ad46b327666c79b58296cb"),
                        (Supplier) beans.get("002b4005ce13ded6ce24478bf8071d6bd749af1f"),
                        (Supplier) beans.get("51e8b832b6b9a8e7be86a90a2f49d25313be45d9")));
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                        (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // Synthetic beans built with no arguments. Each key matches the suffix of its class name,
        // and none of them read the map.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        // The static-init observer reads this bean, so it must exist before addObservers1 runs.
        beans.put("8bbe03ca57bc7af3ce91f979428808f6af4c339e",
                new SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean());
    }

    /**
     * Each observer is built with suppliers read from the finished bean map, mostly its declaring
     * bean's. A key that had not been stored would give that observer a null supplier.
     */
    private void addObservers1(Map beans, List observers) {
        // Several observer classes share the _Observer_terminate suffix. They differ by declaring
        // class, and each receives its own bean's supplier.
        observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) beans.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d")));
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516")));
        // The only observer given three suppliers: the lifecycle bean, the reactive messaging
        // context synthetic bean from addBeans3 and QuarkusWorkerPoolRegistry_Bean.
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(
                (Supplier) beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9"),
                (Supplier) beans.get("8bbe03ca57bc7af3ce91f979428808f6af4c339e"),
                (Supplier) beans.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d")));
        observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) beans.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30")));
        // Reads the Kafka connector stored in addBeans2.
        observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) beans.get("74497f51b2a30be0f52beb67aa06298d11892e43")));
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
                (Supplier) beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9")));
        // Reads WorkerPoolRegistry_Bean from addBeans2, not the QuarkusWorkerPoolRegistry_Bean
        // used by the first observer.
        observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) beans.get("1186a78b0d20bdd05d029be9a9fa0e351c7f547e")));
    }

    /**
     * Appends removed-bean descriptors of three shapes. Synthetic entries carry only a type set.
     * Producer-method entries also carry a "Class#method()" description and sometimes qualifiers.
     * Entries with a null kind carry just the class.
     */
    private void addRemovedBeans1(List removedBeans) {
        // Class.forName throws the checked ClassNotFoundException. Catching Throwable and passing
        // it to rethrow lets this method skip a throws clause while still passing the original
        // exception on.
        try {
            // Fetched once and used for each lookup below. Passing false to Class.forName loads
            // each class without running its static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

            // A new set is created for each entry, so no two entries share one set object.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, cl));
            // Synthetic entries pass null for both the description and the qualifiers; a single
            // class identifies them.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            Class<?> objectClass = Class.forName("java.lang.Object", false, cl);
            // One type variable, named T and bounded by Object, is built once here. It is reused
            // as the argument of each parameterized type in this method that takes T.
            TypeVariableImpl typeVariable = new TypeVariableImpl<>("T", new Type[] { objectClass });
            // The next seven parameterized interface types, all over the same T, make up the type
            // set of a single producer-method entry.
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            // One literal instance is shared by the two ChannelProducer entries whose method names
            // contain WithLegacyChannelAnnotation. This is the class imported at the top of the
            // file.
            Channel_Shared_AnnotationLiteral legacyChannel = new Channel_Shared_AnnotationLiteral("");
            qualifiers.add(legacyChannel);
            // The description names the declaring class and the method, joined by '#' and ending
            // in "()". The PRODUCER_METHOD entries here and in addRemovedBeans2 and
            // addRemovedBeans3 use the same form.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // Multi<T> and Publisher<T>. The produceMulti entry in addRemovedBeans2 repeats this
            // type set but uses the other Channel literal class, so the two entries differ only in
            // their qualifiers.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(legacyChannel);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", false, cl));
            qualifiers = new HashSet<>();
            // Built once with two string arguments and attached to each ConfigProducer entry in
            // this method: OptionalInt, Float, Short, OptionalLong, Set and Supplier.
            ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));

            // The removed SolverManager producer has two types: AutoCloseable and
            // SolverManager<Solution_, ProblemId_>. Each type variable is bounded by Object. The
            // entry carries no qualifiers.
            types = new HashSet<>();
            types.add(Class.forName("java.lang.AutoCloseable", false, cl));
            // The Solution_ variable built here is also the first argument of each ScoreManager
            // entry further down in this method.
            TypeVariableImpl solution = new TypeVariableImpl<>("Solution_", new Type[] { objectClass });
            TypeVariableImpl problemId = new TypeVariableImpl<>("ProblemId_", new Type[] { objectClass });
            types.add(new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.SolverManager", false, cl),
                    new Type[] { solution, problemId }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#solverManager()", types, null));

            // The Float entry's types are Number, Serializable, Comparable<Float> and Float. The
            // number, serializable and comparable classes are held in locals so that the Short
            // entry below can reuse them.
            types = new HashSet<>();
            Class<?> number = Class.forName("java.lang.Number", false, cl);
            types.add(number);
            Class<?> serializable = Class.forName("java.io.Serializable", false, cl);
            types.add(serializable);
            Class<?> floatClass = Class.forName("java.lang.Float", false, cl);
            Class<?> comparable = Class.forName("java.lang.Comparable", false, cl);
            types.add(new ParameterizedTypeImpl(comparable, new Type[] { floatClass }));
            types.add(floatClass);
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.MutinyEmitter", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            // Written with its full package because the simple name
            // Channel_Shared_AnnotationLiteral already refers to the imported class. This literal
            // qualifies produceMutinyEmitter and produceEmitter, while the imported one qualifies
            // the entries whose names contain Legacy.
            org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral channel = new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(channel);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceMutinyEmitter()", types,
                    qualifiers));

            types = new HashSet<>();
            types.add(number);
            types.add(serializable);
            Class<?> shortClass = Class.forName("java.lang.Short", false, cl);
            types.add(shortClass);
            types.add(new ParameterizedTypeImpl(comparable, new Type[] { shortClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));

            // First ScoreManager entry. The ScoreManager ones here, in addRemovedBeans2 and in
            // addRemovedBeans3 all share the form ScoreManager<Solution_, S>, where S is one score
            // class. Only S and the method name change, and none of them carry qualifiers.
            types = new HashSet<>();
            Type hardMediumSoftScore = Class.forName(
                    "org.optaplanner.core.api.score.buildin.hardmediumsoft.HardMediumSoftScore", false, cl);
            Class<?> scoreManager = Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl);
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, hardMediumSoftScore }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftScore()",
                    types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", false, cl));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.simple.SimpleScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleScore()",
                    types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftScore()",
                    types, null));

            // Set-valued config: Iterable<T>, Collection<T> and Set<T>. The List-valued entry in
            // addRemovedBeans2 has the same shape with List in place of Set.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, cl), new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));

            // A synthetic entry whose type set has two classes. They are added separately, and the
            // entry is identified by both.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", false, cl));
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.bendablelong.BendableLongScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableLongScore()",
                    types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(channel);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceEmitter()", types,
                    qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftLongScore()",
                    types, null));

            // A null kind with only a type set. The same shape appears for LaunchModeProducer,
            // ChannelProducer and UnavailableOptaPlannerBeanProvider in the later methods.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));

            // Three types: Serializable, BasicLogger and Logger. The getSimpleLogger entry in
            // addRemovedBeans3 has the same three types but null qualifiers, so the LoggerName
            // literal is all that tells the two apart.
            types = new HashSet<>();
            types.add(serializable);
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, cl));
            types.add(Class.forName("org.jboss.logging.Logger", false, cl));
            qualifiers = new HashSet<>();
            qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
        } catch (Throwable e) {
            // rethrow throws e itself, so the outer throw never runs; it only makes the catch
            // block end abruptly as written.
            throw rethrow(e);
        }
    }

    /**
     * Same structure as addRemovedBeans1. Locals from that method are not in scope here, so
     * Object, T, Solution_, ScoreManager and the ConfigProperty literal are rebuilt with the same
     * arguments.
     */
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

            types = new HashSet<>();
            Class<?> objectClass = Class.forName("java.lang.Object", false, cl);
            TypeVariableImpl typeVariable = new TypeVariableImpl<>("T", new Type[] { objectClass });
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            // Same two arguments as the literal in addRemovedBeans1. It is attached to each
            // ConfigProducer entry in this method: Optional, Character, ConfigValue,
            // OptionalDouble, Byte and List.
            ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types, qualifiers));

            // The ChannelProducer class itself, with a null kind. Its producer methods are listed
            // separately as PRODUCER_METHOD entries in this method and in addRemovedBeans1.
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.reactive.messaging.providers.extension.ChannelProducer", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            TypeVariableImpl solution = new TypeVariableImpl<>("Solution_", new Type[] { objectClass });
            Type bendableBigDecimalScore = Class.forName(
                    "org.optaplanner.core.api.score.buildin.bendablebigdecimal.BendableBigDecimalScore", false, cl);
            Class<?> scoreManager = Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl);
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, bendableBigDecimalScore }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableBigDecimalScore()",
                    types, null));

            // Two types identify this null-kind entry: the RequestContextController interface and
            // the InjectableRequestContextController class.
            types = new HashSet<>();
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, cl));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            // Kafka client service interface and implementation, added as one null-kind entry with
            // two types.
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.impl.KafkaClientServiceImpl", false, cl));
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.KafkaClientService", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.bendable.BendableScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableScore()",
                    types, null));

            // Same two types as producePublisherWithLegacyChannelAnnotation in addRemovedBeans1.
            // The qualifier comes from the fully qualified Channel literal built just below.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            // Declared once and reused by the producePublisherBuilder entry. It is written with
            // its full package because the simple name belongs to the imported class.
            org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral channel = new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(channel);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceMulti()", types,
                    qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.vertx.ext.web.Router", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // The Character entry has no Number type, unlike the Byte entry below. Its types are
            // Serializable, Comparable<Character> and Character.
            types = new HashSet<>();
            Class<?> serializable = Class.forName("java.io.Serializable", false, cl);
            types.add(serializable);
            Class<?> characterClass = Class.forName("java.lang.Character", false, cl);
            Class<?> comparable = Class.forName("java.lang.Comparable", false, cl);
            types.add(new ParameterizedTypeImpl(comparable, new Type[] { characterClass }));
            types.add(characterClass);
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));

            // Two ConfigValue interfaces with the same simple name in different packages. Both are
            // looked up by their full names.
            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, cl));
            types.add(Class.forName("io.smallrye.config.ConfigValue", false, cl));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, Class.forName(
                    "org.optaplanner.core.api.score.buildin.hardmediumsoftbigdecimal.HardMediumSoftBigDecimalScore",
                    false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftBigDecimalScore()",
                    types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalDouble", false, cl));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, Class.forName(
                    "org.optaplanner.core.api.score.buildin.hardsoftbigdecimal.HardSoftBigDecimalScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftBigDecimalScore()",
                    types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution,
                    Class.forName("org.optaplanner.core.api.score.buildin.simplelong.SimpleLongScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleLongScore()",
                    types, null));

            // The Byte entry lists Comparable<Byte>, Number, Serializable and Byte. Number is
            // looked up inline because this method holds no local for it.
            types = new HashSet<>();
            Class<?> byteClass = Class.forName("java.lang.Byte", false, cl);
            types.add(new ParameterizedTypeImpl(comparable, new Type[] { byteClass }));
            types.add(Class.forName("java.lang.Number", false, cl));
            types.add(serializable);
            types.add(byteClass);
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, Class.forName(
                    "org.optaplanner.core.api.score.buildin.simplebigdecimal.SimpleBigDecimalScore", false, cl) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleBigDecimalScore()",
                    types, null));

            // The same seven reactive-streams operator types as the first producer entry in
            // addRemovedBeans1. Here they are qualified with the fully qualified Channel literal
            // instead of the imported one.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(channel);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherBuilder()", types,
                    qualifiers));

            // Null-kind entries for AsyncHealthCheckFactory and LaunchModeProducer.
            // QuarkusAsyncHealthCheckFactory_Bean is still stored in addBeans2 and read by the
            // health registries.
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // SolverFactory<Solution_> has a single type argument, unlike the two-argument
            // ScoreManager and SolverManager entries.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.SolverFactory", false, cl),
                    new Type[] { solution }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#solverFactory()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // The List counterpart of the Set entry in addRemovedBeans1: Iterable<T>,
            // Collection<T> and List<T>.
            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
                    new Type[] { typeVariable }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, cl), new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(
                    Class.forName("io.smallrye.reactive.messaging.annotations.Emitter", false, cl),
                    new Type[] { typeVariable }));
            qualifiers = new HashSet<>();
            // A new instance of the imported literal is created inline, because the legacyChannel
            // local exists only in addRemovedBeans1.
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceEmitterLegacy()", types,
                    qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Last group of removed beans. Every entry here passes null qualifiers, so unlike the other
     * two methods this one declares no qualifiers variable.
     */
    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types;

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration", false,
                    cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // The UnavailableOptaPlannerBeanProvider class as a null-kind entry. Its producer
            // methods appear as separate PRODUCER_METHOD entries across all three methods.
            types = new HashSet<>();
            types.add(Class.forName("org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider", false, cl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            // Declared as Type rather than Class, which is enough because it is used only as the
            // bound of Solution_.
            Type objectClass = Class.forName("java.lang.Object", false, cl);
            Type solution = new TypeVariableImpl<>("Solution_", new Type[] { objectClass });
            Type hardMediumSoftLongScore = Class.forName(
                    "org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore", false, cl);
            Class<?> scoreManager = Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl);
            types.add(new ParameterizedTypeImpl(scoreManager, new Type[] { solution, hardMediumSoftLongScore }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftLongScore()",
                    types, null));

            // The mode() producer's types are LaunchMode, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>. In the last two, the enum class itself is the type argument.
            types = new HashSet<>();
            Class<?> launchMode = Class.forName("io.quarkus.runtime.LaunchMode", false, cl);
            types.add(launchMode);
            Class<?> serializable = Class.forName("java.io.Serializable", false, cl);
            types.add(serializable);
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", false, cl), new Type[] { launchMode }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                    new Type[] { launchMode }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));

            // The unqualified logger producer. Its types match the getLoggerWithCustomName entry
            // in addRemovedBeans1, so only the null qualifiers distinguish it.
            types = new HashSet<>();
            types.add(serializable);
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, cl));
            types.add(Class.forName("org.jboss.logging.Logger", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));

            // Only the validator() producer method is listed. ValidatorProvider_Bean and its
            // factory producer bean remain stored in addBeans1 and addBeans3.
            types = new HashSet<>();
            types.add(Class.forName("javax.validation.Validator", false, cl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.hibernate.validator.runtime.ValidatorProvider#validator()", types, null));
        } catch (Throwable e) {
            // As in the other two methods, any Throwable, including a ClassNotFoundException from
            // the lookups above, leaves through rethrow unchanged.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at runtime.
        // No check happens, so a checked exception passes through callers that declare no throws
        // clause. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) t;
    }
}
