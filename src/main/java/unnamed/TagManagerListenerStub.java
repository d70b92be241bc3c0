/*
 * Binder stub that decodes incoming tag manager transactions and forwards them to the
 * TagManagerService this object must be. Code 2 logs an event, 11 returns the value map, 21 sets a
 * measurement interceptor and 22 sets a measurement event listener. Any other code returns false
 * so the caller can handle it. Each handled code writes the no-exception header to the reply
 * before any result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Map;

public abstract class TagManagerListenerStub extends InterfaceStub implements EventProxy {
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        IEventCallback eventCallback;
        MeasurementEventListener measurementEventListener;
        if (i == 2) {
            // The read order (two strings, a Bundle, then a long) must match the order the caller
            // wrote them in; logEvent receives them rearranged.
            String str = parcel.readString();
            String str2 = parcel.readString();
            Bundle bundle = (Bundle) ClassLoaderHolder2.readParcelable(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ClassLoaderHolder2.checkNoDataAvail(parcel);
            ((TagManagerService) this).logEvent(readLong, bundle, str, str2);
            parcel2.writeNoException();
        } else if (i == 11) {
            // The map is written after the exception header, which is the order the reading side
            // expects.
            Map values = ((TagManagerService) this).getValues();
            parcel2.writeNoException();
            parcel2.writeMap(values);
        } else if (i == 21) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder == null) {
                // A null binder is passed on as a null interceptor.
                eventCallback = null;
            } else {
                // queryLocalInterface returns the object itself when the caller is in the same
                // process; otherwise the binder is wrapped in a proxy that forwards calls across
                // processes.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementInterceptor");
                if (queryLocalInterface instanceof IEventCallback) {
                    eventCallback = (IEventCallback) queryLocalInterface;
                } else {
                    eventCallback = new AnalyticsServiceProxy(readStrongBinder, "com.google.android.gms.tagmanager.IMeasurementInterceptor", 0);
                }
            }
            ClassLoaderHolder2.checkNoDataAvail(parcel);
            ((TagManagerService) this).setMeasurementInterceptor(eventCallback);
            parcel2.writeNoException();
        } else if (i != 22) {
            return false;
        } else {
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            if (readStrongBinder2 == null) {
                // A null binder is passed on as a null listener.
                measurementEventListener = null;
            } else {
                IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementEventListener");
                if (queryLocalInterface2 instanceof MeasurementEventListener) {
                    measurementEventListener = (MeasurementEventListener) queryLocalInterface2;
                } else {
                    measurementEventListener = new MeasurementEventListenerProxy(readStrongBinder2, "com.google.android.gms.tagmanager.IMeasurementEventListener", 0);
                }
            }
            ClassLoaderHolder2.checkNoDataAvail(parcel);
            ((TagManagerService) this).setMeasurementEventListener(measurementEventListener);
            parcel2.writeNoException();
        }
        return true;
    }

    public TagManagerListenerStub(String str) {
        super(str);
    }
}
