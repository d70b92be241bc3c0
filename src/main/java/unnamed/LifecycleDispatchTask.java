/*
 * Runnable that carries one of two kinds of deferred work, chosen by kind. Kind 0 replays
 * LifecycleCallback methods on target up to the stage held in a LifecycleState source, handing the
 * first one the saved Bundle stored under tag; any other kind prepares a MeasurementHelper's
 * service and passes it the zzbg event with tag.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzbg;

public final class LifecycleDispatchTask implements Runnable {
   public final int kind;
   public final Object source;
   public final Object target;
   public final String tag;

   public LifecycleDispatchTask(final Object source, final Object target, final String tag, final int kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
      this.tag = tag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      String tag = this.tag;
      Object target = this.target;
      Object source = this.source;
      switch(kind) {
         case 0: {
            LifecycleState state = (LifecycleState)source;
            // Stages are cumulative: stage 3, for example, calls c, f and d in that order, and
            // stage 0 calls nothing.
            if (state.stage > 0) {
               LifecycleCallback callback = (LifecycleCallback)target;
               Bundle savedState = state.savedState;
               // The callback gets null when there is no saved state or no bundle under tag.
               callback.c(savedState != null ? savedState.getBundle(tag) : null);
            }

            if (state.stage >= 2) {
               ((LifecycleCallback)target).f();
            }

            if (state.stage >= 3) {
               ((LifecycleCallback)target).d();
            }

            if (state.stage >= 4) {
               ((LifecycleCallback)target).g();
            }

            // At stage 5 or higher only getClass is called on target, which invokes no callback
            // method.
            if (state.stage >= 5) {
               ((LifecycleCallback)target).getClass();
            }
            return;
         }
         default: {
            MeasurementHelper helper = (MeasurementHelper)source;
            // prepare always runs before handleEvent for the same service.
            helper.service.prepare();
            helper.service.handleEvent((zzbg)target, tag);
            return;
         }
      }

   }
}
