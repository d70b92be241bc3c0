/*
 * On each frame it measures the time since the previous frame in microseconds, posts that gap to a
 * FrameGapTask on the IO pool, and re-registers itself for the next frame.
 */
package unnamed;

import android.view.Choreographer;

import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.TimeUnit;

/**
 * Reports the gap between consecutive frames on a background task.
 */
public final class FrameRateMonitor implements Choreographer.FrameCallback {

    public Choreographer choreographer;
    public long lastFrameTimeNanos;
    public FrameGapListener frameListener;
    public float fpsEstimate;

    @Override public final void doFrame(final long frameTimeNanos) {
        long gapTimeNanos = frameTimeNanos - lastFrameTimeNanos;
        long gapTimeMicros = TimeUnit.NANOSECONDS.toMicros(gapTimeNanos);
        // False on the first frame, while lastFrameTimeNanos is still zero and the difference
        // would be the whole timestamp.
        final boolean hasGap = lastFrameTimeNanos > 0;

        PoolProvider.postIOTask(new FrameGapTask(this, hasGap, gapTimeMicros));

        lastFrameTimeNanos = frameTimeNanos;
        choreographer.postFrameCallback(this);
    }
}
