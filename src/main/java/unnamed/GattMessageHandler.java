/*
 * Dispatches messages on the given looper's thread to static methods of the manager's class,
 * chosen by message.what. Codes 1 to 8 are handled. Codes 2, 3, 4, 6 and 8 also pass along the
 * message itself, while 1, 5 and 7 pass only the manager.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.connectionservice.r;

public final class GattMessageHandler extends Handler {

    public final r manager;

    public GattMessageHandler(r manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        // A null message throws here, before any dispatch.
        Intrinsics.checkNotNullParameter(message, "message");
        int what = message.what;
        r manager = this.manager;
        switch (what) {
            case 1:
                r.zzz(manager);
                return;
            case 2:
                r.zzB(manager, message);
                return;
            case 3:
                r.zzF(manager, message);
                return;
            case 4:
                r.zzC(manager, message);
                return;
            case 5:
                r.zzA(manager);
                return;
            case 6:
                r.zzD(manager, message);
                return;
            case 7:
                r.zzG(manager);
                return;
            case 8:
                r.zzE(manager, message);
                return;
            default:
                // Any other code, such as 0 or 9, is logged as an error and dropped.
                LoggerKt2.error("BluetoothGattManager", "Received " + message + " of type " + what + ". Ignoring.", null);
                return;
        }
    }
}
