/*
 * Client-side binder proxy for the intent preview service: each method writes its arguments into a
 * parcel from obtainParcel in a fixed order and sends it under its own transaction code, 1 for
 * initialize and 3 for previewIntent. The remote side must read the fields in this same order, so
 * reordering the writes changes what it receives.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class IntentPreviewProxy extends RemoteProxyBase implements IntentPreviewService {
    public IntentPreviewProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.IntentPreviewService
    public final void initialize(ObjectWrapper2 wrapper, EventProxy eventProxy, RemoteEventService eventService) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, wrapper);
        ParcelWriter.writeStrongInterface(parcel, eventProxy);
        ParcelWriter.writeStrongInterface(parcel, eventService);
        transact(parcel, 1);
    }

    @Override // unnamed.IntentPreviewService
    public final void previewIntent(Intent intent, ObjectWrapper2 wrapper, ObjectWrapper2 previewWrapper, EventProxy eventProxy, RemoteEventService eventService) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, intent);
        ParcelWriter.writeStrongInterface(parcel, wrapper);
        ParcelWriter.writeStrongInterface(parcel, previewWrapper);
        ParcelWriter.writeStrongInterface(parcel, eventProxy);
        ParcelWriter.writeStrongInterface(parcel, eventService);
        transact(parcel, 3);
    }
}
