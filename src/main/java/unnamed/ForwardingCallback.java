/*
 * Holds one receiver and one argument and forwards an event to them for whichever of its five
 * interfaces the caller uses. Each method casts both fields to its own callback's types. An
 * instance therefore works only through the method that matches what was passed to the
 * constructor; the other methods throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.Renderer;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher;
import com.instabug.library.core.eventbus.eventpublisher.Subscriber;
import com.instabug.library.core.eventbus.eventpublisher.Unsubscribable;
import com.google.android.gms.maps.model.Marker;

public final class ForwardingCallback implements TaskContinuation, MapController.OnMarkerClickListener, Unsubscribable, ReturnableRunnable, Response.Listener {
    public final Object receiver;
    public final Object argument;

    /**
     * Removes the task's id from the registry's pending tasks, then returns the same task
     * unchanged so the continuation chain keeps its result.
     */
    @Override
    public final Object then(Task task) {
        PendingTaskRegistry this$0 = (PendingTaskRegistry) this.receiver;
        String id = (String) this.argument;
        // Locks on the registry itself, so the removal is serialized with other code that
        // synchronizes on the same object.
        synchronized (this$0) {
            this$0.pendingTasks.remove(id);
        }
        return task;
    }

    public ForwardingCallback(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    final public boolean onMarkerClick(Marker nonClusterMarker) {
        // The marker click result is whatever Renderer.a returns for this listener and marker.
        return Renderer.a((Renderer) this.receiver, (Layer.OnFeatureClickListener) this.argument, nonClusterMarker);
    }

    @Override
    public final void onResponse(Object response) {
        BitmapRequester.deliverBitmap((BitmapRequester) this.receiver, (BitmapRequester.BitmapCallback) this.argument, (Bitmap) response);
    }

    /**
     * Checks that the holder is not null, removes the key from its entries, and returns the holder
     * itself.
     */
    @Override
    public final Object run_2() {
        PreferenceHolder this$0 = (PreferenceHolder) this.receiver;
        String key = (String) this.argument;
        ParameterChecks.checkNotNull(this$0, "this$0");
        this$0.entries.remove(key);
        return this$0;
    }

    @Override
    public final void unsubscribe() {
        AbstractEventPublisher.a((AbstractEventPublisher) this.receiver, (Subscriber) this.argument);
    }
}
