/*
 * Passes a touch event to Instabug when the SDK is enabled. The invocation manager handles the
 * event only if a two-finger swipe left is among the current invocation events, and the internal
 * tracking delegate then records each non-null event.
 */
package unnamed;

import android.view.MotionEvent;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

public final class InstabugTouchTracker {
    public static void handleTouchEvent(MotionEvent motionEvent) {
        if (!Instabug.isEnabled()) {
            return;
        }
        InstabugInvocationEvent[] currentInstabugInvocationEvents = InvocationManager.getInstance().getCurrentInstabugInvocationEvents();
        if (currentInstabugInvocationEvents != null) {
            for (InstabugInvocationEvent instabugInvocationEvent : currentInstabugInvocationEvents) {
                if (instabugInvocationEvent == InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT) {
                    InvocationManager.getInstance().handle(motionEvent);
                    break;
                }
            }
        }
        // Null events skip tracking here, but they can still reach the invocation manager above.
        if (motionEvent != null) {
            InstabugInternalTrackingDelegate.getInstance().trackTouchEvent(motionEvent);
        }
    }
}
