/*
 * Binder stub that handles one transaction code. For code 1 it reads a delegate binder, turns it
 * into an IStreetViewPanoramaDelegate, stores it in a new PanoramaHandle and gives that to the
 * ready callback before replying with no exception. Any other code returns false, which reports
 * the transaction as not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class StreetViewPanoramaStub 
        extends BinderBase 
{

    public StreetViewPanoramaStub(String token) {
        super(token);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate;
            IBinder iBinder = data.readStrongBinder();
            if (iBinder == null) {
                iStreetViewPanoramaDelegate = null;
            } else {
                // queryLocalInterface returns the local object when the binder lives in this
                // process. Otherwise a proxy is built to forward calls over the remote binder.
                IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                if (iInterface instanceof IStreetViewPanoramaDelegate) {
                    iStreetViewPanoramaDelegate = (IStreetViewPanoramaDelegate) iInterface;
                }
                else {
                    iStreetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 1);
                }
            }
            ParcelHelper.enforceNoDataAvail(data);

            // This cast requires the stub to be a StreetViewPanoramaReadyStub. A null binder
            // leaves the delegate null, and it goes through checkNotNull before the callback runs.
            StreetViewPanoramaReadyStub activity = ((StreetViewPanoramaReadyStub) this);
            PanoramaHandle panoramaHandle = new PanoramaHandle();
            Preconditions2.checkNotNull(iStreetViewPanoramaDelegate, "delegate");
            panoramaHandle.delegate = iStreetViewPanoramaDelegate;
            activity.callback.onReady(panoramaHandle);
            reply.writeNoException();
        }
        else {
            return false;
        }
        return true;
    }
}
