/*
 * Builds the bean container during startup and publishes it in the shared startup context. An
 * ArcRecorder obtains the container using the shutdown context, and the container is stored under
 * "proxykey86". That container and a one-element list holding the value under "proxykey69" are
 * then passed to initBeanContainer, whose result goes under "proxykey88".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;

public class ArcProcessor$generateResources1025303321 implements StartupTask {
   public ArcProcessor$generateResources1025303321() {
   }
   public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
      // The array is scratch storage for intermediate objects, shared by index within deploy_0.
      deploy_0( startupContext, new Object[4] );
    }

   public void deploy_0( StartupContext context, Object[] __objects ) 
   {try {
      __objects[0] = new io.quarkus.arc.runtime.ArcRecorder();
      Object shutdownContext = context.getValue( "io.quarkus.runtime.ShutdownContext" );
      // Registering the shutdown context lets the container be tied to application shutdown.
      context.putValue( "proxykey86", ((io.quarkus.arc.runtime.ArcRecorder) __objects[0]).getContainer( (io.quarkus.runtime.ShutdownContext) shutdownContext ));
      __objects[2] = new ArrayList<>(1);
      ((Collection) __objects[2]).add(context.getValue( "proxykey69" ));
      __objects[3] = __objects[2];
      Object arcContainer = context.getValue( "proxykey86" );
      Object listeners = __objects[3];
      context.putValue( "proxykey88", ((io.quarkus.arc.runtime.ArcRecorder) __objects[0]).initBeanContainer( (io.quarkus.arc.ArcContainer) arcContainer, (java.util.List) listeners ));
   } catch (Throwable __e) {
      // Any failure, checked or not, propagates unwrapped to the caller of deploy.
      throw rethrowUnchecked(__e);
   }  
}
// Rethrows any throwable without declaring it, relying on generic type erasure.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
   throw (T) e;
}
}
