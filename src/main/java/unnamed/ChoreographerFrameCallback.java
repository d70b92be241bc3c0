/*
 * A frame callback that, each time it is posted and fires, runs the host's rebindRunnable and
 * ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final BindingHost host;

    public ChoreographerFrameCallback(BindingHost host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        host.rebindRunnable.run();
    }
}
