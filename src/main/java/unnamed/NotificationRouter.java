package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every notification that NotificationForwardingService sees on to the NotificationCallbacks
 * kept in callbacks.
 */
public final class NotificationRouter {

    static final List<NotificationCallback> callbacks = new CopyOnWriteArrayList<>();

    private NotificationRouter() {
    }

    public static void route(StatusBarNotification sbn) {
        for (NotificationCallback callback : callbacks) {
            callback.onNotificationReceived(sbn);
        }
    }
}
