/*
 * Abstract source of a notification paired with an Integer, built on demand.
 */
package unnamed;

import android.app.Notification;
import android.util.Pair;

public abstract class NotificationSource {
    public abstract Pair<Notification, Integer> buildNotification();
}
