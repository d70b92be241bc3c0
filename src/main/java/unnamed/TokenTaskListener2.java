/*
 * Reacts to a completed task by calling g() on the messaging object's this$0 instance, but only
 * when that object's b() check returns true; the task itself is not inspected.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenTaskListener2 implements ResultCallback2 {

    public final FirebaseMessaging.a_2 messaging;

    public TokenTaskListener2(final FirebaseMessaging.a_2 messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onTaskComplete(final TaskResult task) {
        final FirebaseMessaging.a_2 messaging = this.messaging;
        if (messaging.b()) {
            final com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
            messaging.this$0.g();
        }
    }
}
