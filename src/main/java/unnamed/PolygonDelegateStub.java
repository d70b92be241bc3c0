/*
 * Binder stub that handles incoming transaction code 1 by turning the sent polygon binder into a
 * PolygonDelegate and passing it, wrapped in a MarkerHandle, to an OnPolygonClickStub's listener.
 * Every other code returns false, so the base class can handle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class PolygonDelegateStub extends AbstractBase {
    public PolygonDelegateStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            PolygonDelegate polygonDelegate;
            if (readStrongBinder == null) {
                polygonDelegate = null;
            } else {
                IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                // A same-process binder yields its local object directly. A remote one is wrapped
                // in a PolygonDelegateProxy under the same interface descriptor.
                polygonDelegate = localInterface instanceof PolygonDelegate ? (PolygonDelegate) localInterface
                        : new PolygonDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 1);
            }
            ParcelChecks.finishReading(parcel);
            ((OnPolygonClickStub) this).listener.onPolygonClick(new MarkerHandle(polygonDelegate));
            // Marks the reply as successful, because the listener returned without throwing.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
