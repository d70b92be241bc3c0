/*
 * Schedules an idle timeout on the main thread through a handler whose messages are handled by
 * IdleTimeoutCallback.
 */
package unnamed;

import android.os.Handler;

public final class IdleTimeoutScheduler {
   public final CallbackHandler handler;
   public final AnalyticsTracker owner;

   public IdleTimeoutScheduler(AnalyticsTracker owner) {
      this.owner = owner;
      this.handler = new CallbackHandler(owner.context.getMainLooper(), new IdleTimeoutCallback(this));
   }

   public final void scheduleTimeoutMessage() {
      Object lock = AnalyticsTracker.lock;
      // Dropping the pending message first means repeated calls restart the 30-minute countdown
      // instead of stacking timeouts.
      this.handler.removeMessages(1, lock);
      Handler handler = this.handler;
      // 30 minutes
      this.handler.sendMessageDelayed(handler.obtainMessage(1, lock), 1800000L);
   }
}
