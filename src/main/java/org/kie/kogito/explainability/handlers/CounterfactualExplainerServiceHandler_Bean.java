/*
 * Registers CounterfactualExplainerServiceHandler with the ArC container as an application-scoped
 * bean. Its constructor takes three dependencies. The first two come from suppliers handed in,
 * while the Long third is a config property resolved through an injection-point provider built
 * here. create() pulls the three values in constructor order and builds the handler. get() returns
 * a single lazily made client proxy. The bean is exposed under the generic
 * LocalExplainerServiceHandler and LocalExplainer types, so lookups by those parameterized types
 * find it.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

public class CounterfactualExplainerServiceHandler_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile CounterfactualExplainerServiceHandler_ClientProxy proxy;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private CounterfactualExplainerServiceHandler_ClientProxy proxy() {
        CounterfactualExplainerServiceHandler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CounterfactualExplainerServiceHandler_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * The first two suppliers are stored as given. The third is not stored; it is wrapped below
     * into the provider for the Long argument.
     */
    public CounterfactualExplainerServiceHandler_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;

            // The config literal carries a default value of "60000" and the property key. It is
            // built twice: one copy goes into the qualifier set used to resolve the value, the
            // other into the annotation set reported for the injection point.
            Set qualifiers = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral("60000", "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms");
            qualifiers.add(configProperty);
            Set annotations = new HashSet();
            configProperty = new ConfigProperty_Shared_AnnotationLiteral("60000", "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms");
            annotations.add(configProperty);
            Class[] parameterTypes = new Class[]{CounterfactualExplainer.class, PredictionProviderFactory.class, Long.class};
            // The parameter types must match the handler constructor exactly. If no constructor
            // matches, the failure reaches the catch below and is rethrown unchanged.
            Constructor constructor = Reflections.findConstructor(CounterfactualExplainerServiceHandler.class, parameterTypes);
            Class longType = Class.forName("java.lang.Long", false, classLoader);
            // The third constructor parameter is a config property injected through its injection point
            CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, supplier, longType, qualifiers, annotations, constructor, 2);
            // FixedValueSupplier returns this same provider on every get(), unlike the two
            // suppliers passed in from outside.
            this.injectProviderSupplier3 = new FixedValueSupplier(injectionPointProvider);

            // The four types are LocalExplainerServiceHandler<CounterfactualResult,
            // CounterfactualExplainabilityRequest>, the handler class,
            // LocalExplainer<CounterfactualResult> and Object. Each generic type is a
            // ParameterizedTypeImpl so that matching respects its type arguments.
            Object[] typeArray = new Object[4];
            Class handlerType = Class.forName("org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler", false, classLoader);
            Type[] handlerTypeArguments = new Type[2];
            handlerTypeArguments[0] = Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualResult", false, classLoader);
            handlerTypeArguments[1] = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", false, classLoader);
            typeArray[0] = new ParameterizedTypeImpl(handlerType, handlerTypeArguments);
            typeArray[1] = Class.forName("org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler", false, classLoader);
            Class explainerType = Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, classLoader);
            Type[] explainerTypeArguments = new Type[1];
            explainerTypeArguments[0] = Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualResult", false, classLoader);
            typeArray[2] = new ParameterizedTypeImpl(explainerType, explainerTypeArguments);
            typeArray[3] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "3db7d5cb1beaa5912a6ef8947797f0d4d53c1726";
    }

    public Object get() {
        return this;
    }

    /**
     * Each provider gets its own child of the caller's context. The values are read in constructor
     * order (explainer, prediction provider factory, then the Long from the config injection
     * point), so reordering the suppliers breaks the casts.
     */
    public CounterfactualExplainerServiceHandler create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
        CounterfactualExplainer explainer = (CounterfactualExplainer) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child(provider, creationalContext);
        PredictionProviderFactory predictionProviderFactory = (PredictionProviderFactory) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        childContext = CreationalContextImpl.child(provider, creationalContext);
        return new CounterfactualExplainerServiceHandler(explainer, predictionProviderFactory, (Long) provider.get(childContext));
    }

    /**
     * The context argument is unused; callers always get the cached proxy from proxy(), never the
     * instance that create() builds.
     */
    public CounterfactualExplainerServiceHandler get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CounterfactualExplainerServiceHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality is by identifier only, so any InjectableBean reporting the same string is equal.
     * The constant hashCode below keeps equal beans hashing alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "3db7d5cb1beaa5912a6ef8947797f0d4d53c1726".equals(((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -2102677187;
    }

    /**
     * Rethrows the original throwable without wrapping it, so checked exceptions escape the
     * constructor undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
