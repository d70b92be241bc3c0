/*
 * A single Runnable type that carries a kind code, a target and an argument. On run it switches on
 * the kind to one of many unrelated actions, such as channel notification, camera callbacks,
 * removing a deferred entry, tagging views, queueing events, completing a task, API checks, player
 * state and scanner plugin calls. The casts depend on the kind, so a target or argument of the
 * wrong type fails with ClassCastException only when run.
 */
package unnamed;

import android.view.View;

import com.instabug.library.apichecker.APIChecker;
import com.instabug.library.apichecker.VoidRunnable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;
import fr.pelderio.sop.vk.VirtualKeyController;
import fr.pelderio.sop.vk.VirtualKeyController.VirtualKeyCallbacks;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunner(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Any kind not listed below, including 4, lands here. The channel id is reported to the
      // manager unless the controller is already released.
      default: {
        VirtualKeyCallbacks this_ = (VirtualKeyCallbacks) this.target;
        String channelId = (String) this.argument;
        VirtualKeyController virtualKeyController = this_.controller;
        if (!virtualKeyController.released) {
          virtualKeyController.manager.onChannelBuilt(channelId);
        }
        break;
      }
      case 1: {
        androidx.camera.core.impl.q.c this_ = (androidx.camera.core.impl.q.c) this.target;
        this_.onError();
        break;
      }
      case 0: {
        VendorCacheHolder vendorCacheHolder = (VendorCacheHolder) this.target;
        DeferredEntry deferredEntry = (DeferredEntry) this.argument;
        VendorCacheHolder.Registry registry = vendorCacheHolder.registry;
        // The entry is dropped from both the entry list and the pending list, so neither
        // collection can hand it out later.
        registry.entries.remove(deferredEntry);
        registry.pending.remove(deferredEntry);
        break;
      }
      case 2: {
        ((ExperimentStore.ExperimentsHandler) this.target).getClass();
        throw null;
      }
      case 6: {
        com.solraren.android.sdk.b3.a((com.solraren.android.sdk.b3) this.target, (JSONObject) this.argument);
        break;
      }
      case 3: {
        androidx.camera.core.t this_ = (androidx.camera.core.t) this.target;
        androidx.camera.core.t surface = (androidx.camera.core.t) this.argument;
        androidx.camera.core.i.d callback = androidx.camera.core.i.p;
        this_.a();
        // The argument may be null; in that case only the target's a() is called.
        if (surface != null) {
          surface.a();
        }
        break;
      }
      case 5: {
        androidx.constraintlayout.motion.widget.c transition = (androidx.constraintlayout.motion.widget.c) this.target;
        View[] views = (View[]) this.argument;
        // -1 marks an unset tag key. When a key is set, each view gets the current nanoTime under
        // the first key and has the second key cleared.
        if (transition.p != -1) {
          for (View view : views) {
            view.setTag(transition.p, Long.valueOf(System.nanoTime()));
          }
        }
        if (transition.q != -1) {
          for (View view : views) {
            view.setTag(transition.q, null);
          }
        }
        break;
      }
      case 7: {
        EventQueue this_ = (EventQueue) this.target;
        EventItem value = (EventItem) this.argument;
        // Under the queue's lock: while delivered is still null the item is buffered in pending;
        // once delivered exists, the item's value goes straight into it.
        synchronized(this_) {
          if (this_.delivered == null) {
            this_.pending.add(value);
          } else {
            this_.delivered.add(value.get());
          }
        }
        break;
      }
      case 8: {
        Runnable runnable = (Runnable) this.target;
        SettableTask.TaskCallback2 c2 = (SettableTask.TaskCallback2) this.argument;
        // Completes the owner with null on success or with the thrown exception. Only Exception is
        // caught, so an Error propagates out of run.
        try {
          runnable.run();
          ((SettableTask.OwnerCallback) c2).owner.set(null);
        } catch (Exception exception) {
          ((SettableTask.OwnerCallback) c2).owner.setException(exception);
        }
        break;
      }
      case 9: {
        ((ChannelRegistry.ChannelHandle) this.target).getClass();
        throw null;
      }
      case 10: {
        APIChecker.e((VoidRunnable) this.target, (String) this.argument);
        break;
      }
      case 11: {
        PlayerStateNotifier.notifyState((PlayerStateNotifier) this.target, (PlayerConstants.PlayerState) this.argument);
        break;
      }
      case 12: {
        ScanMyCarPlugin scanner = (ScanMyCarPlugin) this.target;
        org.apache.cordova.a_2 callback = (org.apache.cordova.a_2) this.argument;
        ScanMyCarPlugin.D(scanner, callback);
        break;
      }
      case 13: {
        JSONArray args = (JSONArray) this.target;
        org.apache.cordova.a_2 callback = (org.apache.cordova.a_2) this.argument;
        // This is the last case, so falling out of the switch needs no break.
        ScanMyCarPlugin.q(callback, args);
      }
    }
  }
}
