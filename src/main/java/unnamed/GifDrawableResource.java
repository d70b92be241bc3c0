/*
 * Wraps an animated GIF drawable as a cacheable resource that reports its memory size and releases
 * its frames and decoder when recycled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        // Size is the decoder's byte size plus the first frame's size. For example, a decoder size
        // of 40,000 plus a first frame of 16,384 gives 56,384.
        GifFrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
        return frameLoader.gifDecoder.getByteSize() + frameLoader.firstFrameSize;
    }

    @Override
    public final void recycle() {
        // Stops playback before tearing down the frame loader. Each reference is nulled after
        // release, so running recycle again skips the pool put and the request clears.
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        gifDrawable.isRecycled = true;
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        if (frameLoader.firstFrame != null) {
            frameLoader.bitmapPool.put(frameLoader.firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        if (frameLoader.current != null) {
            frameLoader.requestManager.clear(frameLoader.current);
            frameLoader.current = null;
        }
        if (frameLoader.next != null) {
            frameLoader.requestManager.clear(frameLoader.next);
            frameLoader.next = null;
        }
        if (frameLoader.pendingTarget != null) {
            frameLoader.requestManager.clear(frameLoader.pendingTarget);
            frameLoader.pendingTarget = null;
        }
        frameLoader.gifDecoder.clear();
        frameLoader.isCleared = true;
    }

    /**
     * Needs firstFrame to be non-null; once recycle has set it to null, this call throws
     * NullPointerException.
     */
    @Override
    public final void initialize() {
        ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }
}
