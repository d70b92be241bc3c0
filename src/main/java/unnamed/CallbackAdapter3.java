/*
 * One adapter object implements many unrelated callback interfaces, and each method casts the
 * stored target to the type it needs and forwards to a helper. Only apply reads id: 6 selects the
 * blob-store branch, and any other value runs the log-event cleanup. Every other method ignores
 * id, so the caller must supply a target that matches the interface the instance will be used
 * through.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.solraren.android.Solraren;
import com.couchbase.lite.internal.core.C4BlobKey;
import com.couchbase.lite.internal.core.C4BlobStore;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer;
import com.pelderio.zepass.ui.feature.zepasstransactions.DetailsTransactionFragment;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.maps.model.Marker;

public final class CallbackAdapter3 implements DoubleFunction, coil.b.c, com.solraren.android.sdk.p1, androidx.camera.core.s.e, Callback, CursorQueries.CursorMapper, TaskContinuation, Actions.Action2, MapWrapper.OnInfoWindowLongClickListener, MapWrapper.OnCameraMoveStartedListener, com.android.volley.d.b {
    /**
     * Read only by apply, where it chooses the branch.
     */
    public final int id;
    /**
     * Shared by every callback method, each casting it differently, so a mismatched type fails
     * with ClassCastException only when that method is invoked.
     */
    public final Object target;

    public CallbackAdapter3(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        Solraren.b((View) this.target, (com.solraren.android.sdk.ma) obj);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        Object instance = this.target;
        switch (i) {
            case 6:
                return C4BlobStore.r((C4BlobKey) instance, (Long) obj);
            default:
                // Default branch: the argument is an open database. Dropped-event rows are cleared
                // first, then the upload stamp is written from the target's clock; a clock reading
                // 5000 yields last_metrics_upload_ms=5000.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = CursorQueries.ENCODING;
                CursorQueries cursorQueries = (CursorQueries) instance;
                // Throws NullPointerException here if the target is null, before any SQL runs.
                cursorQueries.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + cursorQueries.clock.getTime()).execute();
                return null;
        }
    }

    @Override
    public final void c(int i) {
        DetailsTransactionFragment.disallowParentIntercept((DetailsTransactionFragment) this.target, i);
    }

    @Override
    public final coil.b create(ImageRequest imageRequest) {
        return ImageLoader.Builder.a((coil.b) this.target, imageRequest);
    }

    @Override
    public final Object then(Task task) {
        TaskCallback callback = (TaskCallback) this.target;
        ExecutorService executor = SharedExecutors.executor;
        // When task.o() is true the callback gets task.k(); otherwise onFailure runs only if
        // task.j() is non-null, so neither callback fires when both checks fail.
        if (task.o()) {
            callback.onSuccess(task.k());
        } else if (task.j() != null) {
            callback.onFailure(task.j());
        }
        return null;
    }

    @Override
    public final double invoke(double x) {
        return Rgb.k((TransferParameters) this.target, x);
    }

    @Override
    public final void onInfoWindowLongClick(Marker nonClusterMarker) {
        DefaultAdvancedMarkersClusterRenderer.c((DefaultAdvancedMarkersClusterRenderer) this.target, nonClusterMarker);
    }

    @Override
    public final void onResponse(Object obj) {
        ResultDelivery.deliver((ResultCallback) this.target, (CarResult) obj);
    }
}
