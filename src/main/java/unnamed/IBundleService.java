/*
 * Binder-facing interface with one call that takes a Bundle and returns a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IBundleService extends IInterface {
  Bundle execute(Bundle bundle);
}
