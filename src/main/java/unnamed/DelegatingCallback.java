/*
 * A single adapter class that stands in for many single-method callback interfaces, each one
 * forwarding the call to the target object held in arg$0. Where one interface method serves more
 * than one target type, $classId picks the branch. The id given to the constructor must therefore
 * match the type of arg$0, or the cast in that branch fails. Methods without a switch assume one
 * fixed target type.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.couchbase.lite.internal.core.C4CollectionObserver;
import com.couchbase.lite.internal.core.C4QueryObserver;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.instabug.library.annotation.AnnotationView;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.myrui.widget.PoweredEdit;

import java.io.File;
import com.google.android.gms.maps.model.Marker;

public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, DoubleFunction, ValueConsumer, EventListener, TaskContinuation, FunctionalMapper, MapController.OnInfoWindowClickListener, AnnotationView.h, PoweredEdit.OnIconClickListener {
    // selects which delegate behaviour applies where several share a method
    public final int $classId;
    /**
     * Target of every forwarded call; each method casts it to the type it expects.
     */
    public final Object arg$0;

    public DelegatingCallback(Object obj, int n2) {
        this.$classId = n2;
        this.arg$0 = obj;
    }

    @Override
    public final void onEmit(CrashlyticsLogCallback crashlyticsLogCallback) {
        EventListenerHolder holder = (EventListenerHolder)this.arg$0;
        // The holder's monitor covers both the read of its listener and the add to
        // pendingCallbacks, so both act on the same listener.
        synchronized (holder) {
            // While the listener is an EmptyEventListener, the callback is also kept in
            // pendingCallbacks. Either way, it is then passed to the current listener.
            if (holder.listener instanceof EmptyEventListener) {
                holder.pendingCallbacks.add(crashlyticsLogCallback);
            }
            holder.listener.onEmit(crashlyticsLogCallback);
            return;
        }
    }

    @Override
    public final void accept(Object object) {
        // Id 3 forwards to the collection observer; every other id treats the target as a query
        // observer.
        switch (this.$classId) {
            case 3: {
                C4CollectionObserver.q((C4CollectionObserver)this.arg$0, (Long)object);
                return;
            }
            default: {
                ((C4QueryObserver.NativeImpl)this.arg$0).a((Long)object);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        return MapperOwner.map((MapperOwner)this.arg$0, (MapperInput)object);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Both branches store the completer on the target only after requiring that none is stored
        // yet, so a second release fails the state check. The returned string serves only as the
        // future's description.
        switch (this.$classId) {
            case 0: {
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl)this.arg$0;
                boolean bl = camera2CameraImpl.p == null;
                CameraPreconditions.checkState("Camera can only be released once, so release completer should be null on creation.", bl);
                camera2CameraImpl.p = completer;
                return "Release[camera=" + camera2CameraImpl + "]";
            }
            default: {
                CaptureSession captureSession = (CaptureSession)this.arg$0;
                // The session branch stores its completer under the monitor of captureSession.a;
                // the camera branch takes no lock.
                synchronized (captureSession.a) {
                    boolean bl = captureSession.n_2 == null;
                    CameraPreconditions.checkState("Release completer expected to be null", bl);
                    captureSession.n_2 = completer;
                    return "Release[session=" + captureSession + "]";
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        boolean bl;
        // When task.o() is true, the result of task.k() is cast to FileCacheEntry and its file is
        // deleted. The method then returns true whether or not the delete succeeded; otherwise it
        // returns false.
        if (task.o()) {
            FileCacheEntry entry = (FileCacheEntry)task.k();
            entry.getKey();
            File file = entry.getFile();
            if (file.delete()) {
                file.getPath();
            } else {
                file.getPath();
            }
            bl = true;
        } else {
            task.j();
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onIconClick(MotionEvent motionEvent) {
        PostCodeSearchFragment.onPostCodeIconClick((PostCodeSearchFragment)this.arg$0, motionEvent);
    }

    @Override
    public final double invoke(double d) {
        // Forwards to Rgb.c, with the target Rgb as the first argument.
        return Rgb.c((Rgb)this.arg$0, d);
    }

    @Override
    public final void onInfoWindowClick(Marker nonClusterMarker) {
        DefaultClusterRenderer.d((DefaultClusterRenderer)this.arg$0, nonClusterMarker);
    }
}
