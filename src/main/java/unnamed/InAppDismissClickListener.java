/*
 * Click handler that dismisses the controller's current in-app message for the stored activity.
 * When display callbacks are set, it first reports a click-type dismissal to them, and afterwards
 * it clears the controller's message and callbacks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public final class InAppDismissClickListener implements View.OnClickListener {
    public final InAppMessageController presenter;
    public final Activity activity;

    public InAppDismissClickListener(InAppMessageController inAppMessageController, Activity activity) {
        this.presenter = inAppMessageController;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InAppMessageController inAppMessageController = this.presenter;
        // This call is paired with the call in finally, which runs even if the dismissal throws.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            FirebaseInAppMessagingDisplayCallbacks displayCallbacks = inAppMessageController.displayCallbacks;
            // With no callbacks registered, the message is still dismissed, only without the
            // report.
            if (displayCallbacks != null) {
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK;
                ((DisplayCallbacksImpl) displayCallbacks).messageDismissed(dismissType);
            }
            inAppMessageController.dismiss(this.activity);
            // The clearing happens after dismiss, so if dismiss throws, the message and callbacks
            // stay set.
            inAppMessageController.inAppMessage = null;
            inAppMessageController.displayCallbacks = null;
        } finally {
            com.dynatrace.android.callback.a_2.g();
        }
    }
}
