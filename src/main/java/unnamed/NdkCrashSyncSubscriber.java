/*
 * Consumer that ignores the event's value. It logs and posts a StatusFlushRunnable to the IO pool,
 * so the sync work never runs on the caller's thread.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public final class NdkCrashSyncSubscriber implements Consumer2 {
   public final com.instabug.library.d core;

   public NdkCrashSyncSubscriber(com.instabug.library.d core) {
      this.core = core;
   }

   @Override
   public final void accept(Object event) {
      InstabugSDKLogger.d("IBG-Core", "NDK crashing session found. Sync old sessions");
      // The runnable receives this subscriber, which gives it access to core.
      PoolProvider.postIOTask(new StatusFlushRunnable(this));
   }
}
