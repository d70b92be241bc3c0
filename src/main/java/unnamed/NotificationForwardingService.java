/*
 * Notification listener service that hands each posted status bar notification to
 * NotificationRouter.route, with no filtering on this side.
 */
package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class NotificationForwardingService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationRouter.route(sbn);
    }
}
