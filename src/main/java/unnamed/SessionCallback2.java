/*
 * Binder interface for session start, end and error notifications; each method may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionCallback2 extends IInterface {
    void onSessionStart() throws RemoteException;

    void onSessionEnd() throws RemoteException;

    void onSessionError() throws RemoteException;

}
