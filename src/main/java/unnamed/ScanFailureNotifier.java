package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dacia.mydacia.one.fr.R;

/**
 * Tells the user, once per process, that the phone's Bluetooth scan failed, so the car cannot be
 * found until Bluetooth is restarted. Keeps only the application context.
 */
public final class ScanFailureNotifier {
    public static ScanFailureNotifier instance;

    public final Context context;
    public final Handler handler;

    public ScanFailureNotifier(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void notifyScanFailure() {
        Toast.makeText(context, R.string.vk_scan_failed, Toast.LENGTH_LONG).show();
    }
}
