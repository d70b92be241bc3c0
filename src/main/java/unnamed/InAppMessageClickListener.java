/*
 * Handles a tap on an in-app message. When display callbacks exist, a message without an action
 * URL is recorded as dismissed by click. A message with a URL has click logging queued on the io
 * scheduler, after making sure an impression was logged. If the logging policy refuses, a skip is
 * recorded instead. The listener then opens the URL if there is one, dismisses the message from
 * the activity and clears the controller's message and callbacks.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import io.reactivex.plugins.RxJavaPlugins;

public final class InAppMessageClickListener implements View.OnClickListener {
    public final Activity activity;
    public final InAppMessageController controller;
    public final MessageAction message;

    public InAppMessageClickListener(InAppMessageController inAppMessageController, MessageAction messageAction, Activity activity) {
        this.controller = inAppMessageController;
        this.message = messageAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Paired with the call in finally, so that second call still runs if the handling throws.
        com.dynatrace.android.callback.a_2.f(view);
        try {
            InAppMessageController inAppMessageController = this.controller;
            FirebaseInAppMessagingDisplayCallbacks callbacks = inAppMessageController.callbacks;
            if (callbacks != null) {
                MessageDisplayCallbacks displayCallbacks = (MessageDisplayCallbacks) callbacks;
                if (displayCallbacks.loggingPolicy.isLoggingAllowed()) {
                    // Without a URL, the click is recorded as a dismissal of type CLICK rather
                    // than as a click.
                    if (this.message.actionUrl == null) {
                        displayCallbacks.dismiss(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK);
                    } else {
                        ClickLoggingAction loggingAction = new ClickLoggingAction(displayCallbacks, this.message);
                        LoggingCompletable completable = RxJavaPlugins.onAssembly(new ActionCompletable(loggingAction));
                        // A click implies the message was seen, so record the impression first if missing.
                        if (!displayCallbacks.impressionLogged) {
                            displayCallbacks.logImpression();
                        }
                        MessageDisplayCallbacks.toTask(completable.asMaybe(), displayCallbacks.schedulers.io);
                    }
                } else {
                    displayCallbacks.logSkipped("message click to metrics logger");
                    new PendingTask<>();
                }
            }
            if (this.message.actionUrl != null) {
                InAppMessageController.openUrl(inAppMessageController, this.activity, Uri.parse(this.message.actionUrl));
            }
            inAppMessageController.dismiss(this.activity);
            // Cleared after dismissal, so the controller keeps no message or callbacks for the one
            // just closed.
            inAppMessageController.inAppMessage = null;
            inAppMessageController.callbacks = null;
        } finally {
            com.dynatrace.android.callback.a_2.g();
        }
    }
}
