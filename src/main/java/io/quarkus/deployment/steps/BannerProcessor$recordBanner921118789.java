/*
 * Produces the startup banner supplier from the banner runtime configuration and stores it in the
 * startup context under "proxykey43". The generated runtime config object is wrapped in a
 * RuntimeValue for the BannerRecorder constructor. The recorder then receives a fixed multi-line
 * text as the banner content.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
   public BannerProcessor$recordBanner921118789() {
   }
   public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
      deploy_0( startupContext, new Object[3] );
    }

   public void deploy_0( StartupContext context, Object[] __objects ) 
   {
      // Reads the banner settings from a static field holding runtime configuration, so config
      // must be initialised before this step runs.
      __objects[2] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
      Object bannerConfigValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.BannerRuntimeConfig>( (io.quarkus.runtime.BannerRuntimeConfig) __objects[2] );
      __objects[0] = new io.quarkus.runtime.BannerRecorder( (io.quarkus.runtime.RuntimeValue) bannerConfigValue );
      // The four concatenated lines, each ending in a newline, form the default banner text.
      context.putValue( "proxykey43", ((io.quarkus.runtime.BannerRecorder) __objects[0]).provideBannerSupplier(
                "__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n" ));
      
   }
}
