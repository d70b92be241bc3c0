/*
 * Subclass of GmsServiceClient that supplies the descriptor, start action and minimum version for
 * a licenses service, and converts that service's binder into a LicenseServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OssLicensesClient extends GmsServiceClient {


    public OssLicensesClient(Context context, Looper looper, int i,
                             AccountRequest abstractApiRequest, SessionCallback connectionCallbacks,
                             ConnectionFailedListener failedListener) {
        super(context, looper, i, abstractApiRequest, connectionCallbacks, failedListener);
    }


    @Override
    public final IInterface toServiceInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder lives in this process, queryLocalInterface returns the local object and it
        // is used directly; a remote binder gets a new proxy wrapper. The descriptor here must
        // match getServiceDescriptor.
        IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.google.android.gms.oss.licenses.IOSSLicenseService");
        if (queryLocalInterface instanceof LicenseServiceProxy) {
            return (LicenseServiceProxy) queryLocalInterface;
        }
        return new LicenseServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.oss.licenses.IOSSLicenseService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.oss.licenses.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    public final LicenseServiceProxy getService() {
        // A dead remote process or an illegal state from getRemoteService yields null, so callers
        // must handle a missing service.
        try {
            return (LicenseServiceProxy) getRemoteService();
        } catch (DeadObjectException
                 | IllegalStateException unused) {
            return null;
        }
    }
}
