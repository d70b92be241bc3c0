/*
 * Binder interface with three remote calls (a certification flag, a resolve call taking a request
 * and a verify call taking a certificate and an ActivityReference), each of which can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface ICertificateService extends IInterface {
    boolean isCertified() throws RemoteException;

    zzq resolveCertificate(zzo request) throws RemoteException;

    boolean verifyCertificate(zzs certificate, ActivityReference wrapper) throws RemoteException;
}
