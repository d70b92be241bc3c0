/*
 * Firebase in-app messaging display that hands each incoming message to an InAppMessageController
 * bound to one activity.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public final class FirebaseInAppDisplay implements FirebaseInAppMessagingDisplay {
   public final Activity activity;
   public final InAppMessageController task;

   public FirebaseInAppDisplay(InAppMessageController task, Activity activity) {
      this.task = task;
      this.activity = activity;
   }

   @Override
   public final void displayMessage(ControlListener message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
      InAppMessageController controller = this.task;
      // A message is accepted only when none is current and the state is not suppressed; otherwise
      // it is dropped with no callback invoked here.
      if (controller.currentMessage == null && !controller.state.suppressed) {
         // Once currentMessage is non-null, later displayMessage calls skip until it is cleared.
         controller.currentMessage = message;
         controller.callbacks = callbacks;
         controller.showMessage(this.activity);
      }
   }
}
