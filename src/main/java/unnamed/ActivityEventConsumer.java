/*
 * Keeps a user-steps tracker's gesture detectors bound to the foreground activity. On RESUMED it
 * compares the tracking delegate's current activity with the one the tracker holds weakly. When
 * they differ, it drops the old detectors and, if there is a current activity, builds a
 * GestureDetector and a weakly held ScaleGestureDetector for it. On DESTROYED it clears the
 * detectors only if the held activity reports itself destroyed, and other events do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityEventConsumer implements Consumer2 {
  public final com.instabug.library.usersteps.a_2 stepsTracker;

  public ActivityEventConsumer(com.instabug.library.usersteps.a_2 tracker) {
    stepsTracker = tracker;
  }

  @Override
  public void accept(Object obj) {
    ActivityLifeCycleEvent event = (ActivityLifeCycleEvent) obj;
    com.instabug.library.usersteps.a_2 tracker = stepsTracker;
    if (event == ActivityLifeCycleEvent.RESUMED) {
      Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
      Reference activityRef = tracker.c_3;
      // Rebuild the gesture detectors when another activity comes to the foreground.
      if (currentActivity != (activityRef != null ? (Activity) activityRef.get() : null)) {
        // Cleared before the null check, so a null current activity leaves no detectors tied to
        // the previous activity.
        tracker.a = null;
        tracker.b = null;
        if (currentActivity != null) {
          tracker.c_3 = new WeakReference<>(currentActivity);
          tracker.a = new GestureDetector(currentActivity, tracker.new b());
          tracker.b = new WeakReference<>(new ScaleGestureDetector(currentActivity, tracker.new d()));
        }
      }
      return;
    }
    
    if (event == ActivityLifeCycleEvent.DESTROYED) {
      Reference activityRef = tracker.c_3;
      if (activityRef != null) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null && activity.isDestroyed()) {
          tracker.a = null;
          tracker.b = null;
        }
      }
    }
  }
}
