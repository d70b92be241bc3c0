/*
 * Keeps the application context, a single-thread executor built around this instance and a
 * listener list, with a static volatile slot for a shared instance. assertWorkerThread lets other
 * code insist that it runs on a WorkerThread.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.CopyOnWriteArrayList;

@VisibleForTesting
public final class AnalyticsTracker3 {
  public static volatile AnalyticsTracker3 sInstance;

  public final SingleThreadExecutor mHelper;
  public final Context mContext;
  public final CopyOnWriteArrayList mListeners;
  public volatile AppInfo2 mTracker;
  public Thread.UncaughtExceptionHandler mUncaughtHandler;

  @VisibleForTesting
  public AnalyticsTracker3(Context context) {
    // Keeps the application context rather than the context passed in, so a short-lived caller
    // context is not held for the tracker's lifetime.
    Context applicationContext = context.getApplicationContext();
    Preconditions2.checkNotNull(applicationContext);
    this.mContext = applicationContext;
    this.mHelper = new SingleThreadExecutor(this);
    this.mListeners = new CopyOnWriteArrayList<>();
    new AnalyticsDefaults();
  }

  public static void assertWorkerThread() {
    // Throws IllegalStateException on any thread that is not a WorkerThread instance, such as the
    // main thread.
    if (!(Thread.currentThread() instanceof WorkerThread)) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }
}
