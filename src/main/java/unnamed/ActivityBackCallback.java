/*
 * Lifecycle task that, when executed, reports its stored activity as stopped to the owning
 * dispatcher's event logger, stamped with the task's timestamp.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBackCallback extends LifecycleEventDispatcher.Task {
  public final Activity activity;
  public final LifecycleEventDispatcher.LifecycleCallbacks callbacks;

  public ActivityBackCallback(LifecycleEventDispatcher.LifecycleCallbacks callbacks, Activity activity) {
    // The qualified super call binds this inner Task to the dispatcher that owns callbacks,
    // passing true to its constructor.
    callbacks.this$0.super(true);
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public void execute() {
    EventLogger2 sb = callbacks.this$0.eventLogger;
    Preconditions2.checkNotNull(sb);
    Activity targetActivity = activity;
    sb.onActivityStopped(new ActivityReference<>(targetActivity), timestamp);
  }
}
