/*
 * Bundles many single-method callback interfaces into one object that holds a target and an
 * integer kind. Each callback method casts the target to the type that method needs, so a target
 * of the wrong type fails with a ClassCastException only when that method runs. Only accept and
 * attachResolver read kind to choose between two target types; every other method ignores it.
 */
package unnamed;

import android.database.Cursor;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;

import com.couchbase.lite.internal.core.C4Collection;
import com.couchbase.lite.internal.core.C4Query;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.instabug.library.Instabug;
import com.instabug.library.OnUserUUIDReadyCallback;
import com.instabug.library.apichecker.VoidRunnable;

import fr.cynenex.scanmycar.core.DataEvent;
import fr.cynenex.scanmycar.core.ScanMyCarManager;

public final class CallbackAdapter4 implements CallbackToFutureAdapter.Resolver,
        SharedElementCallback.OnSharedElementsReadyListener, com.solraren.android.sdk.p0.c, ValueConsumer,
        TransactionGuard.GuardedSection, EventDatabase.CursorMapper, VoidRunnable, StringConverter, DataEvent {
    /**
     * Branch selector: accept treats 4 as a collection and any other value as a query, while
     * attachResolver treats 0 as a torch request and any other value as a deferrable surface.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        ((com.solraren.android.sdk.e4) target).b();
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Long, and it is handed unchanged to whichever native object is
        // chosen.
        switch (kind) {
            case 4:
                ((C4Collection.NativeImpl) target).a((Long) obj);
                return;
            default:
                ((C4Query.NativeImpl) target).a((Long) obj);
                return;
        }
    }

    @Override
    public final Object apply(String str) {
        return ((PreferencesManager) target).storage.getString(str, null, true);
    }

    @Override
    public final Object attachResolver(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        Object obj = target;
        switch (i) {
            // Torch requests hand the completer to enableTorch with true and leave completing the
            // future to it; the returned string only labels the future.
            case 0:
                ((CameraControlImpl.TorchRequest) obj).control.torchControl.enableTorch(completer, true);
                return "TorchOn";
            default:
                DeferrableSurface surface = (DeferrableSurface) obj;
                // The completer is stored while holding the monitor of the surface's own field,
                // and the label embeds the surface's string form.
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
        }
    }

    @Override
    public final Object execute() {
        EventStore eventStore = (EventStore) target;
        return eventStore.countEvents();
    }

    @Override
    public final Object getPayload() {
        return ScanMyCarManager.b((String) target);
    }

    @Override
    public final void onSharedElementsReady() {
        android.app.SharedElementCallback.OnSharedElementsReadyListener listener =
                (android.app.SharedElementCallback.OnSharedElementsReadyListener) target;
        int value = ActivityCompat.h.b;
        ActivityCompat.c.a(listener);
    }

    @Override
    public final void run() {
        Instabug.d((OnUserUUIDReadyCallback) target);
    }

    /**
     * Reads onward from the cursor's current position until moveToNext returns false, recording
     * every row under the max-retries reason, and always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        EventDatabase database = (EventDatabase) target;
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventDatabase.ENCODING;
        // each row holds a dropped event count and its log source
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            database.recordDroppedEvents(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }
}
