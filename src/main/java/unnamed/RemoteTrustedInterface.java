/*
 * Binder interface of six remote calls. Each declares RemoteException, since a call may cross a
 * process boundary and fail there.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteTrustedInterface extends IInterface {
   boolean isSameAs(RemoteTrustedInterface other) throws RemoteException;

   void setEnabled(boolean enabled) throws RemoteException;

   void reset() throws RemoteException;

   void setVolume(float volume) throws RemoteException;

   void setVisible(boolean visible) throws RemoteException;

   int getCount() throws RemoteException;
}
