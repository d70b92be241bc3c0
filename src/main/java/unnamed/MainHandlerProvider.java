/*
 * Lazily creates and caches one asynchronous Handler on the main looper, using double-checked
 * locking on a volatile field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider {
    public static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerProvider.class) {
            // Rechecked under lock so concurrent first calls create one handler.
            if (mainHandler == null) {
                mainHandler = Handler.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
