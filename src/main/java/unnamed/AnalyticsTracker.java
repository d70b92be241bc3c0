/*
 * Tracks connection and dispatch flags for one tracker under its own monitor, and drives a timeout
 * handler and a task queue from them. Dispatch counts as disabled when the user has opted out or
 * when dispatch is switched off.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AnalyticsTracker extends ValueWriter2 {

  public static AnalyticsTracker instance;
  public static final Object lock = new Object();
  public Context context;
  public AnalyticsDispatcher dispatcher;
  public volatile DispatchQueue dispatchQueue;
  public IdleTimeoutScheduler dispatchHandler;
  public TrackerSettings settings;
  public boolean firstRun = true;
  public boolean connected = false;
  public boolean serviceRequested = false;
  public boolean dispatchEnabled = true;
  public final ConnectionListener connectionListener = new ConnectionListener(this);
  public boolean optedOut = false;

  public AnalyticsTracker() {
    super(0);
  }

  /**
   * Before a connection exists it only sets firstRun. Once connected, serviceRequested ensures
   * that just one flag-reset task is queued, so later calls add nothing.
   */
  public final synchronized void requestServiceConnection() {
    if (!connected) {
      firstRun = true;
    } else if (!serviceRequested) {
      serviceRequested = true;
      DispatchQueue queue = dispatchQueue;
      FlagResetRunnable resetTask = new FlagResetRunnable(this);
      ((TaskDispatchQueue) queue).tasks.add(resetTask);
    }
  }

  @VisibleForTesting
  public final synchronized void updateDispatchState(boolean optOut, boolean enableDispatch) {
    boolean wasDisabled = isDispatchDisabled();
    optedOut = optOut;
    dispatchEnabled = enableDispatch;
    // Only a change in the combined disabled state touches the handler. Example: with opted out
    // false and enabled true, the call (true, true) flips disabled to true, so pending what-1
    // messages tagged with lock are removed.
    if (isDispatchDisabled() != wasDisabled) {
      if (isDispatchDisabled()) {
        dispatchHandler.handler.removeMessages(1, lock);
      } else {
        dispatchHandler.scheduleTimeoutMessage();
      }
    }
  }

  public final boolean isDispatchDisabled() {
    return optedOut || !dispatchEnabled;
  }
}
