package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that delivers a result bundle to a callback.
 */
public interface ReportCallback  extends IInterface {
    /**
     * This is called across a binder, so a transport failure surfaces as RemoteException.
     */
    void reportResult(Bundle data, IntegrityCallbackStub integrityDataCb) throws RemoteException;
}
