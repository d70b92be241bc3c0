/*
 * Runs tasks on the main looper through an asynchronous Handler: schedule posts after j
 * milliseconds, and cancel removes any pending posts of that runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler implements MainThreadExecutor2 {
    public final Handler handler = Handler.createAsync(Looper.getMainLooper());

    @Override
    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public final void schedule(long j, Runnable runnable) {
        this.handler.postDelayed(runnable, j);
    }
}
