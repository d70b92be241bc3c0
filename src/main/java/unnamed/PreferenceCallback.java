/*
 * Binder interface with one call that passes a string and a boolean and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PreferenceCallback extends IInterface {
    void notifyPreference(String str, boolean z) throws RemoteException;
}
