/*
 * buildNotification registers a low-importance channel and returns an ongoing notification on it,
 * paired with the fixed id under which it is to be shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.dacia.mydacia.one.fr.R;

/**
 * The virtual key service's foreground notification when the app's manifest names no other
 * NotificationSource.
 */
public final class DefaultNotificationSource extends NotificationSource {
    public static final String CHANNEL_ID = "fr.pelderio.sop.vk.VK_SERVICE_CHANNEL";
    public static final int NOTIFICATION_ID = 19811980;

    public final Context context;

    public DefaultNotificationSource(Context context) {
        this.context = context;
    }

    @Override
    public Pair<Notification, Integer> buildNotification() {
        // The channel is created on every call. Re-creating an existing channel id updates its
        // name rather than adding a second channel, so repeated builds still leave one channel.
        // NotificationChannel needs API 26 or later.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.vk_service_channel_name), NotificationManager.IMPORTANCE_LOW);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // The channel's name also serves as the notification's title, and setOngoing keeps the
        // user from swiping the notification away.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.vk_service_channel_name))
                .setSmallIcon(R.drawable.ic_lock_open_black_24dp)
                .setOngoing(true)
                .build();
        return new Pair<>(notification, NOTIFICATION_ID);
    }
}
