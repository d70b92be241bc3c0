/*
 * Base for measurement components that may be initialized only once: the constructor increments
 * the shared measurement's r, and initialize runs the hook and increments s.
 */
package unnamed;

public abstract class InitializableHelper extends MeasurementComponent {
   public boolean initialized;

   public InitializableHelper(com.google.android.gms.measurement.internal.g measurement) {
      super(measurement);
      this.measurement.r++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public abstract boolean onInitialize();

   public final void initialize() {
      if (!this.initialized) {
         // The hook's boolean result is ignored, and a hook that throws leaves initialized false.
         this.onInitialize();
         this.measurement.s++;
         this.initialized = true;
      } else {
         throw new IllegalStateException("Can't initialize twice");
      }
   }
}
