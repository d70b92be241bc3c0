/*
 * Client-side proxy that turns location and geofence requests into Binder transactions on a remote
 * IBinder. Each method takes a Parcel from obtainParcel, writes its arguments in a fixed order and
 * hands the Parcel to sendParcel with a number that differs per method. getLastLocation is the
 * only method that calls transact itself, waits for the reply, checks it for a remote exception
 * and reads a Location back. The other methods return nothing.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class FusedLocationProviderProxy extends RemoteProxyBase implements SettingsService {
    @Override
    public final void addGeofences(zzdb zzdbVar, StatusCallbackStub statusCallbackStub) {
        Parcel data = obtainParcel();
        // Fields must stay in the order the receiving side reads them, because swapping two writes
        // would misalign every later field.
        ParcelHelper.writeParcelable(data, zzdbVar);
        ParcelHelper.writeInterface(data, statusCallbackStub);
        sendParcel(data, 89);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsResultCallback settingsResultCallback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, locationSettingsRequest);
        ParcelHelper.writeInterface(data, settingsResultCallback);
        // The null string is written after the callback, so the payload has three fields even
        // though only two are supplied.
        data.writeString(null);
        sendParcel(data, 63);
    }

    @Override
    public final Location getLastLocation() {
        try {
            Parcel data = obtainParcel();
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes this a two-way call that blocks until the remote side replies.
                remote.transact(7, data, reply, 0);
                // Raises any exception the remote side reported, before the reply is read.
                reply.readException();
            } catch (RuntimeException e) {
                // The reply is recycled here because the read and recycle after the try block are
                // skipped when this exception propagates.
                reply.recycle();
                throw e;
            } finally {
                // The request Parcel is released whatever the outcome.
                data.recycle();
            }
            Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
            reply.recycle();
            return location;
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw statement is never reached; it only
            // lets the branch end the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void getLastLocationWithRequest(LastLocationRequest lastLocationRequest, LocationStatusCallbackStub locationStatusCallbackStub) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, lastLocationRequest);
        ParcelHelper.writeInterface(data, locationStatusCallbackStub);
        sendParcel(data, 82);
    }

    @Override
    public final void removeGeofences(zzdf zzdfVar) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, zzdfVar);
        sendParcel(data, 59);
    }

    @Override
    public final void requestLocationUpdates(zzdb zzdbVar, LocationRequest locationRequest, StatusCallbackStub statusCallbackStub) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, zzdbVar);
        ParcelHelper.writeParcelable(data, locationRequest);
        ParcelHelper.writeInterface(data, statusCallbackStub);
        sendParcel(data, 88);
    }

    public FusedLocationProviderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
