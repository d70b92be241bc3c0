/*
 * One adapter class stands in for many unrelated callback interfaces: each interface method casts
 * the stored target to the type it expects and forwards the call to it. Only run_2 reads kind, to
 * choose between two bodies. Every other method assumes the target's runtime type matches its own
 * interface, so an instance registered under the wrong listener fails with a ClassCastException
 * when called.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.couchbase.lite.internal.fleece.FLEncoder;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.material.search.SearchBar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer;
import com.instabug.library.OnUsageExceededReady;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.survey.Surveys;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Marker;

public final class DelegatingCallback3 implements CallbackToFutureAdapter.Resolver, ValueConsumer, CursorQueries.CursorMapper, TouchExplorationStateListener, FirebaseInstanceIdInternal.a_2, MapController.InfoWindowLongClickListener, ReturnableRunnable, VoidRunnable, ClusterManager.OnClusterItemClickListener {
    // Selects which callback body a shared instance runs.
    public final int kind;
    /**
     * The object each callback delegates to; its runtime type must match the interface method that
     * is invoked.
     */
    public final Object target;

    public DelegatingCallback3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CaptureCompleterHolder captureCompleterHolder = (CaptureCompleterHolder) this.target;
        // getClass() throws a NullPointerException right away if the target is null, before any
        // task is built.
        captureCompleterHolder.getClass();
        // The completer goes to the task, which runs on the holder's executor, so this method may
        // return before the future is completed; the returned string serves as the future's debug
        // label.
        CaptureOptionsTask task = new CaptureOptionsTask(0, captureCompleterHolder, completer);
        captureCompleterHolder.executor.execute(task);
        return "addCaptureRequestOptions";
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem clusterItem) {
        // The controller's boolean result tells the cluster manager whether the click was
        // consumed.
        return ClusterMarkerController.handleClusterItemClick((ClusterMarkerController) this.target, (MappableItem2) clusterItem);
    }

    @Override
    public final void onInfoWindowLongClick(Marker nonClusterMarker) {
        DefaultAdvancedMarkersClusterRenderer.b((DefaultAdvancedMarkersClusterRenderer) this.target, nonClusterMarker);
    }

    /**
     * The search bar is focusable in touch mode while touch exploration is on and not focusable
     * while it is off.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = SearchBar.F0;
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    @Override
    public final Object run_2() {
        // Kind 7 clears an existing holder's editor and returns that same holder; every other kind
        // opens a new editor on the observer's preferences and wraps it in a new holder.
        switch (this.kind) {
            case 7: {
                PreferenceHolder preferenceHolder = (PreferenceHolder) this.target;
                Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
                preferenceHolder.editor.clear();
                return preferenceHolder;
            }
            default: {
                PreferenceObserver observer = (PreferenceObserver) this.target;
                Intrinsics.checkNotNullParameter(observer, "this$0");
                SharedPreferences.Editor editor = observer.sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                return new PreferenceHolder(editor);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Reads each remaining row's id from column 0 and its text from column 1, then marks that
        // entry dropped with reason MESSAGE_TOO_OLD.
        CursorQueries cursorQueries = (CursorQueries) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = CursorQueries.encoding;
        cursorQueries.getClass();
        // The loop ends as soon as moveToNext returns false, so an empty cursor marks nothing and
        // the method still returns null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            cursorQueries.markDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        FLEncoder.b encoder = (FLEncoder.b) this.target;
        Long l = (Long) obj;
        // The clear runs while holding the lock on the encoder's collection; the reset with the
        // given value runs only after that lock is released.
        synchronized (encoder.a) {
            encoder.a.clear();
        }
        FLEncoder.reset(l);
    }

    @Override
    public final void run() {
        Surveys.a((OnUsageExceededReady) this.target);
    }
}
