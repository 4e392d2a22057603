/*
 * Registers PredictionProviderFactoryImpl with the ArC container as an application-scoped bean.
 * The constructor stores three suppliers of reference providers and records the types the bean can
 * be looked up by. create() builds a real instance from the Vertx, ThreadContext and
 * ManagedExecutor those providers yield, while get() always hands out one lazily made client proxy
 * instead. Equality rests on a fixed identifier string rather than on object identity.
 */
package org.kie.kogito.explainability;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

public class PredictionProviderFactoryImpl_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Filled on the first proxy() call. There is no lock, so two threads racing on first use may
     * each build a proxy, and the later write replaces the earlier one.
     */
    private volatile PredictionProviderFactoryImpl_ClientProxy proxy;
    /**
     * Each supplier yields the reference provider for one constructor argument. create() reads
     * them in order 1, 2, 3, matching Vertx, ThreadContext and ManagedExecutor.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier2;

    private PredictionProviderFactoryImpl_ClientProxy proxy() {
        PredictionProviderFactoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PredictionProviderFactoryImpl_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public PredictionProviderFactoryImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Passing false to Class.forName loads each type without running its static
            // initializers. The context class loader resolves application classes, and the three
            // entries let the bean match the interface, the implementation or Object.
            Object[] typeArray = new Object[]{Class.forName("org.kie.kogito.explainability.PredictionProviderFactory", false, classLoader), Class.forName("org.kie.kogito.explainability.PredictionProviderFactoryImpl", false, classLoader), Class.forName("java.lang.Object", false, classLoader)};
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "8c9043bdb62ca60b2c2250a97fd91954e5efc36a";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency gets its own child context of the caller's context, so dependent objects
     * stay tied to this instance. Providers are read in constructor-argument order, so swapping
     * suppliers would pass wrongly typed values and fail at the casts.
     */
    public PredictionProviderFactoryImpl create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
        Vertx vertx = (Vertx) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child(provider, creationalContext);
        ThreadContext threadContext = (ThreadContext) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        childContext = CreationalContextImpl.child(provider, creationalContext);
        return new PredictionProviderFactoryImpl(vertx, threadContext, (ManagedExecutor) provider.get(childContext));
    }

    /**
     * The context argument is unused; every call returns the same cached proxy from proxy().
     */
    public PredictionProviderFactoryImpl get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PredictionProviderFactoryImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, even a different
     * object. The constant hashCode below keeps equal beans hashing alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "8c9043bdb62ca60b2c2250a97fd91954e5efc36a".equals(((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -448818614;
    }

    /**
     * T is inferred at the call site, so a checked exception such as ClassNotFoundException leaves
     * the constructor unchanged without a throws clause. The RuntimeException return type only
     * lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
