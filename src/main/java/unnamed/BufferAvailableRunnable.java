/*
 * Carries an output buffer index and its MediaCodec.BufferInfo so that the callback's listener can
 * be told later, on whichever thread runs this task.
 */
package unnamed;

import android.media.MediaCodec;

public final class BufferAvailableRunnable implements Runnable {
    public final MediaCodecWrapper.CodecCallback codecCallback;
    public final int index;
    public final MediaCodec.BufferInfo bufferInfo;

    public BufferAvailableRunnable(MediaCodecWrapper.CodecCallback codecCallback,
            CodecOwner codecOwner, int index, MediaCodec.BufferInfo bufferInfo) {
        this.codecCallback = codecCallback;
        this.index = index;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it is built. If the listener is
        // cleared in between, the event is dropped.
        CodecPipeline.OutputListener outputListener = codecCallback.listener;
        if (outputListener != null) {
            outputListener.onOutputBufferAvailable(this.index, this.bufferInfo);
        }
    }
}
