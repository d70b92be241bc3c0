/*
 * Supplies an AsyncExecutor built from a new fixed thread pool, named "Firebase Lite", and a value
 * taken from ExecutorsRegistrar. Every get call builds a fresh pool.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseLiteExecutorProvider implements Provider5 {
  @Override
  public final Object get() {
    final LazyValue<ScheduledExecutorService> backgroundExecutor = ExecutorsRegistrar.a;
    final int processors = Runtime.getRuntime().availableProcessors();
    final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
    // Pool size is the core count, but never below 2: 1 core gives 2 threads and 8 cores give 8.
    final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(Math.max(2, processors), new NamedThreadFactory("Firebase Lite", 0, policy));
    final AsyncExecutor asyncExecutor = new AsyncExecutor(threadPoolExecutor, ExecutorsRegistrar.d.get());
    return asyncExecutor;
  }
}
