/*
 * Binder stub that decodes incoming event-callback transactions. Code 2 unpacks an event's origin,
 * name, extras bundle and timestamp in that wire order and passes them to onEvent; every other
 * code is reported as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class CallbackStub extends InterfaceStub implements IEventCallback {

    public CallbackStub(String interfaceToken) {
        super(interfaceToken);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                final String eventOrigin = data.readString();
                final String eventName = data.readString();
                // The fields must be read in the same order the sender wrote them, so the extras
                // bundle sits between the two strings and the long.
                final Bundle eventExtras = (Bundle) ClassLoaderHolder2.readParcelable(data, Bundle.CREATOR);
                final long eventTimestamp = data.readLong();
                ClassLoaderHolder2.ensureFullyRead(data);
                ((TagMeasurementInterceptor) this).onEvent(eventTimestamp, eventExtras, eventOrigin, eventName);
                reply.writeNoException();
                return true;
            default:
                // Returning false tells the caller this stub does not know the transaction code.
                return false;
        }
    }
}
