/*
 * Builds a set of twelve ConfigValidationMetadata entries and passes it to a ConfigRecorder's
 * validateConfigProperties when the task runs. deploy records the step name on the startup
 * context, then calls deploy_0 with a new 28-slot object array that serves as scratch storage.
 * deploy_0 fills that array in a fixed order: the recorder goes in slot 0. Each entry is created
 * in an even slot and copied into the next odd slot, and the set goes in slot 26. The set is then
 * aliased into slot 27 and handed to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * deploy is the StartupTask entry point; the class keeps no fields, so each call works only on the
 * array it creates.
 */
public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
   /**
    * Needs no setup, because every object the task uses is built inside deploy_0.
    */
   public ConfigBuildStep$validateConfigValues1665125174() {
   }
   public void deploy(StartupContext startupContext) {
      // Sets the step name on the context before deploy_0 runs, so it is in place for the whole of
      // that work.
      startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
      // Length 28 gives slots 0 through 27, and 27 is the highest index deploy_0 writes; any
      // shorter array would throw ArrayIndexOutOfBoundsException once deploy_0 reached a missing
      // slot.
      deploy_0( startupContext, new Object[28] );
    }

   /**
    * The context argument is not read here; all work goes through __objects, which must have at
    * least 28 slots.
    */
   public void deploy_0( StartupContext context, Object[] __objects ) 
   {
      // Slot 0 holds the recorder until the last call, when it receives the finished set.
      __objects[0] = new io.quarkus.arc.runtime.ConfigRecorder();
      // Entries are kept in a HashSet, so iterating it does not follow the order of the add calls
      // below.
      __objects[26] = new HashSet<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>();
      // Each entry takes a property key, a type name as a string (here "java.lang.Integer"), an
      // empty list of strings and a value string (here "10").
      __objects[2] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("trusty.explainability.recordedPredictions", "java.lang.Integer", Collections.<String>emptyList(), "10" );
      // The cast checks the entry's type, and the odd slot then refers to the same object as the
      // even slot; the add calls read only the odd slots.
      __objects[3] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[2];
      __objects[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", Collections.<String>emptyList(), "60" );
      __objects[5] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[4];
      __objects[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("trusty.explainability.numberOfPerturbations", "java.lang.Integer", Collections.<String>emptyList(), "1" );
      __objects[7] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[6];
      __objects[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("mp.messaging.emitter.default-buffer-size", "int", Collections.<String>emptyList(), "128" );
      __objects[9] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[8];
      // The value strings follow their type name, e.g. "0.01" with "java.lang.Double" and "60000"
      // with "java.lang.Long" below.
      __objects[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("trusty.explainability.counterfactuals.goalThreshold", "java.lang.Double", Collections.<String>emptyList(), "0.01" );
      __objects[11] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[10];
      __objects[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms", "java.lang.Long", Collections.<String>emptyList(), "60000" );
      __objects[13] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[12];
      __objects[14] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.<String>emptyList(), "rootCause" );
      __objects[15] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[14];
      __objects[16] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("trusty.explainability.numberOfSamples", "java.lang.Integer", Collections.<String>emptyList(), "100" );
      __objects[17] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[16];
      __objects[18] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("smallrye.messaging.emitter.default-buffer-size", "int", Collections.<String>emptyList(), "128" );
      __objects[19] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[18];
      // Boolean entries use the type name "boolean" and a value string such as "false".
      __objects[20] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("smallrye-messaging-strict-binding", "boolean", Collections.<String>emptyList(), "false" );
      __objects[21] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[20];
      __objects[22] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.<String>emptyList(), "UP" );
      __objects[23] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[22];
      __objects[24] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", Collections.<String>emptyList(), "false" );
      __objects[25] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[24];
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[3]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[5]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[7]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[9]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[11]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[13]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[15]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[17]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[19]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[21]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[23]);
      ((Collection) __objects[26]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) __objects[25]);
      // Slot 27 refers to the same HashSet as slot 26, not a copy; it can be cast to Set on the
      // next line because a HashSet is a Set.
      __objects[27] = __objects[26];
      ((io.quarkus.arc.runtime.ConfigRecorder) __objects[0]).validateConfigProperties( (java.util.Set<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) __objects[27] );
      
   }
}
