/*
 * Releases the given media codec when run, but only if the flag passed in is true and a codec was
 * supplied; otherwise running it does nothing.
 */
package unnamed;

import android.media.MediaCodec;

public final class ReleaseCodecTask implements Runnable {
    public final boolean isReusable;
    public final MediaCodec mediaCodec;

    public ReleaseCodecTask(boolean isReusable, MediaCodec mediaCodec) {
        this.isReusable = isReusable;
        this.mediaCodec = mediaCodec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.isReusable) {
            MediaCodec mediaCodec = this.mediaCodec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        }
    }
}
