/*
 * A Runnable that switches a shared CaptureCompleterHolder between active and inactive. When
 * switched on, it sends any pending update as a CaptureControlTask on the control's executor. When
 * switched off, it fails any outstanding completer with OperationCanceledException. Running it
 * again with the state already matching does nothing.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlStateUpdater implements Runnable {

   public final boolean enabled;
   public final CaptureCompleterHolder controlState;

   public ControlStateUpdater(CaptureCompleterHolder controlState, boolean enabled) {
      this.controlState = controlState;
      this.enabled = enabled;
   }

   @Override
   public void run() {
      if (this.controlState.active != this.enabled) {
         this.controlState.active = this.enabled;
         if (this.enabled) {
            // An update deferred while inactive is posted once and then the flag is cleared, so a
            // second enable posts nothing.
            if (this.controlState.pendingUpdate) {
               CaptureSessionControl control = this.controlState.cameraControl;
               control.executor.execute(new CaptureControlTask(control, 0));
               this.controlState.pendingUpdate = false;
            }
         } else {
            CallbackToFutureAdapter.Completer<Void> completer = this.controlState.completer;
            if (completer != null) {
               completer.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
               // The completer is cleared after failing it, so a later disable cannot complete it
               // twice.
               this.controlState.completer = null;
            }

         }
      }
   }
}
