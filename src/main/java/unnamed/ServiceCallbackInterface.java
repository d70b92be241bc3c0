/*
 * Binder interface for a service callback offering a version query, refresh, an enable toggle and
 * comparison with another callback; every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbackInterface extends IInterface
{
    boolean matches(final ServiceCallbackInterface p0) throws RemoteException;
    
    int getVersion() throws RemoteException;
    
    void refresh() throws RemoteException;
    
    void setEnabled(final boolean p0) throws RemoteException;
}
