/*
 * Registers LimeExplainerServiceHandler with the ArC container as an application-scoped bean. The
 * constructor keeps two suppliers of reference providers and records four lookup types, two of
 * them nested generic types over Map<String, Saliency>. create() pulls a LimeExplainer and a
 * PredictionProviderFactory in that order and builds the handler. get() returns one lazily made
 * client proxy that is shared by all callers.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.local.lime.LimeExplainer;

public class LimeExplainerServiceHandler_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile LimeExplainerServiceHandler_ClientProxy proxy;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;

    /**
     * Reads the volatile field once so the null check and the return use the same value. Without a
     * lock, a race on first use can build two proxies, and the last write wins.
     */
    private LimeExplainerServiceHandler_ClientProxy proxy() {
        LimeExplainerServiceHandler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LimeExplainerServiceHandler_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public LimeExplainerServiceHandler_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;

            // The four types are LocalExplainerServiceHandler<Map<String, Saliency>,
            // LIMEExplainabilityRequest>, LocalExplainer<Map<String, Saliency>>, the handler class
            // and Object.
            Object[] typeArray = new Object[4];
            Class handlerType = Class.forName("org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler", false, classLoader);
            Type[] handlerTypeArguments = new Type[2];
            // The inner Map<String, Saliency> type is built first and then used as the first type
            // argument of the handler type.
            Type[] mapTypeArguments = new Type[2];
            Class mapType = Class.forName("java.util.Map", false, classLoader);
            mapTypeArguments[0] = Class.forName("java.lang.String", false, classLoader);
            mapTypeArguments[1] = Class.forName("org.kie.kogito.explainability.model.Saliency", false, classLoader);
            handlerTypeArguments[0] = new ParameterizedTypeImpl(mapType, mapTypeArguments);
            handlerTypeArguments[1] = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", false, classLoader);
            typeArray[0] = new ParameterizedTypeImpl(handlerType, handlerTypeArguments);
            Class explainerType = Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, classLoader);
            Type[] explainerTypeArguments = new Type[1];
            // A second, separate Map<String, Saliency> is built the same way to serve as
            // LocalExplainer's only type argument.
            Type[] explainerMapTypeArguments = new Type[2];
            explainerMapTypeArguments[0] = Class.forName("java.lang.String", false, classLoader);
            explainerMapTypeArguments[1] = Class.forName("org.kie.kogito.explainability.model.Saliency", false, classLoader);
            Class explainerMapType = Class.forName("java.util.Map", false, classLoader);
            explainerTypeArguments[0] = new ParameterizedTypeImpl(explainerMapType, explainerMapTypeArguments);
            typeArray[1] = new ParameterizedTypeImpl(explainerType, explainerTypeArguments);
            typeArray[2] = Class.forName("org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler", false, classLoader);
            typeArray[3] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "46186fb0007543f472c811be81414175ccb77add";
    }

    public Object get() {
        return this;
    }

    /**
     * Supplier 1 must yield the LimeExplainer provider and supplier 2 the
     * PredictionProviderFactory provider, matching the constructor's argument order. Each provider
     * resolves its value within its own child of the caller's context.
     */
    public LimeExplainerServiceHandler create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
        LimeExplainer explainer = (LimeExplainer) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child(provider, creationalContext);
        return new LimeExplainerServiceHandler(explainer, (PredictionProviderFactory) provider.get(childContext));
    }

    /**
     * The context argument is unused; every call returns the cached proxy.
     */
    public LimeExplainerServiceHandler get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LimeExplainerServiceHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Beans compare equal when their identifiers match, whatever the object. The constant hashCode
     * below stays consistent with that.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "46186fb0007543f472c811be81414175ccb77add".equals(((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return 1668056021;
    }

    /**
     * Throws the given throwable unchanged, checked or not, so the constructor needs no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
