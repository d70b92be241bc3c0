/*
 * Abstract Binder base that also exposes itself as an IInterface.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {

	public static final int NO_FLAGS = 0;
}
