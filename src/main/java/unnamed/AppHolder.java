/*
 * Wraps one Android Application instance in an immutable holder object.
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
   public final Application application;

   public AppHolder(Application application) {
      this.application = application;
   }
}
