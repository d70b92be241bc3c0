/*
 * Playback controls: start, stop, reset, and seek to or set a delay by a long value.
 */
package unnamed;

public interface PlaybackControl {
    void reset();

    void seekTo(long j);

    void setDelay(long j);

    void start();

    void stop();
}
