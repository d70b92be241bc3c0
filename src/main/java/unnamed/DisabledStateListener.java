/*
 * Reacts to SDK state updates. When the received state is DISABLED, it sets the bug plugin's state
 * to 0, posts a screen recording event and shows an error on the feedback view. Any other state is
 * ignored.
 */
package unnamed;

import com.instabug.bug.BugPlugin;
import com.instabug.library.InstabugState;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.video.ScreenRecordingEvent;

public final class DisabledStateListener implements Consumer2 {
    public final FeedbackView feedbackView;

    public DisabledStateListener(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if the stream delivers anything but an InstabugState.
        if ((InstabugState) o == InstabugState.DISABLED) {
            BugPlugin bugPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);

            if (bugPlugin != null) {
                bugPlugin.setState(0);
            }
            ScreenRecordingEventBus.getInstance().post(new ScreenRecordingEvent(3, null));
            feedbackView.showError();
        }
    }
}
