/*
 * Runnable that carries several small deferred actions in one class: the opcode fixed at
 * construction selects what run does with the stored target, which each case casts to the type it
 * expects. A target of the wrong type for its opcode fails with ClassCastException only when run
 * is called. Opcodes 0 to 7 have their own cases, and every other value falls to the default
 * branch.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.PublisherLiveData;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

public final class TaskDispatcher2 implements Runnable {
   public final int opcode;
   public final Object target;

   public TaskDispatcher2(Object target, int opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final void run() {
      int opcode = this.opcode;
      boolean both = true;
      boolean result = false;
      Object target = this.target;
      switch(opcode) {
      case 0:
         ((CallbackToFutureAdapter.a_2)target).a(null);
         break;
      case 1:
         PublisherLiveData.LiveDataSubscriber.a((Throwable)target);
         break;
      case 2:
         androidx.profileinstaller.c.b((Context)target, new SyncExecutor(0), androidx.profileinstaller.c.a, false);
         break;
      case 3:
         com.google.android.material.search.e searchAnimator = (com.google.android.material.search.e)target;
         // The view starts shifted down by its own height, so the animator set has room to bring
         // it in.
         View view = searchAnimator.c;
         view.setTranslationY(view.getHeight());
         AnimatorSet animatorSet = searchAnimator.g(true);
         animatorSet.addListener(new com.google.android.material.search.c(searchAnimator));
         animatorSet.start();
         break;
      case 4:
         ((Listener)target).onEvent();
         break;
      case 5:
         SearchBarState state = (SearchBarState)target;
         boolean enabled = state.enabled;
         // enabled survives only when not suppressed: true and true gives false, true and false
         // gives true, and false always stays false.
         if (!(enabled & state.suppressed)) {
            both = false;
         }

         if (!both && enabled) {
            result = true;
         }

         state.enabled = result;
         break;
      case 6:
         DeferredTask.execute((DeferredTask)target);
         break;
      case 7:
         ScanMyCarPlugin.closeConsultationNow((org.apache.cordova.a_2)target);
         break;
      default:
         // The handle is cancelled only if it has neither been cancelled nor started; field d is
         // cleared in every case, including when the handle is null.
         io.grpc.internal.g transport = (io.grpc.internal.g)target;
         TransportFactory.Handle handle = transport.e;
         if (handle != null) {
            TransportFactory.Flags flags = handle.flags;
            if (!flags.cancelled && !flags.started) {
               handle.cancel();
            }
         }

         transport.d = null;
      }

   }
}
