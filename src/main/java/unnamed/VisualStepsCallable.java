package unnamed;

import java.util.concurrent.Callable;

/**
 * Captures an instance and key so that the static b.b call runs later, on whichever thread invokes
 * call.
 */
public final class VisualStepsCallable implements Callable {
   public final com.instabug.library.visualusersteps.b visualSteps;
   public final String key;

   public VisualStepsCallable(com.instabug.library.visualusersteps.b VisualSteps, String key) {
      this.visualSteps = VisualSteps;
      this.key = key;
   }

   @Override
   public Object call() {
      com.instabug.library.visualusersteps.b VisualSteps = this.visualSteps;
      String key = this.key;
      return com.instabug.library.visualusersteps.b.b(VisualSteps, key);
   }
}
