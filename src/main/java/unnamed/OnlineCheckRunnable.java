/*
 * When run, hands the stored context on to the library call only if NetworkManager reports the
 * device online; offline runs finish without doing anything.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

public final class OnlineCheckRunnable implements Runnable {
    public final Context context;

    public OnlineCheckRunnable(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        if (NetworkManager.isOnline(context)) {
            com.instabug.library.h.j().b(context);
        }
    }
}
