package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * Callback that is handed a StatusBarNotification when one is received.
 */
public interface NotificationCallback {
    void onNotificationReceived(StatusBarNotification statusBarNotification);
}
