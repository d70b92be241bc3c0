package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Starts the virtual key service in the foreground with its service type, which Android 14 asks
 * for: a connected device (the car over Bluetooth).
 */
public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {
    }

    public static void startForeground(Service service, int id, Notification notification) {
        ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
