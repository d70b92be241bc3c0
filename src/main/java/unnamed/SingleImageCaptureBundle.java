/*
 * Pairs one ImageProxy with the capture id found in its tag bundle under the given tag key. The
 * constructor rejects an image with no ImageInfo or no such tag. getCaptureIds returns that id as
 * a one-element list, and getCaptureStage builds a future from the image when the id matches and
 * from an IllegalArgumentException for any other id.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import java.util.Collections;
import java.util.List;

/**
 * A {@link CaptureBundle} which only contains a single {@link ImageProxy}, tagged with a capture id.
 */
public final class SingleImageCaptureBundle implements CaptureBundle {

    public final int captureId;

    public final ImageProxy imageProxy;

    public SingleImageCaptureBundle(ImageProxy imageProxy, String captureIdTag) {
        ImageInfo imageInfo = imageProxy.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }

        // The tag value is cast to Integer and then unboxed into the int field, so a value of
        // another type throws ClassCastException.
        Integer captureId = (Integer) imageInfo.getTagBundle().tagMap.get(captureIdTag);
        if (captureId == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }

        this.captureId = captureId;
        this.imageProxy = imageProxy;
    }

    @Override
    public List<Integer> getCaptureIds() {
        return Collections.singletonList(captureId);
    }

    @Override
    public Callable2<ImageProxy> getCaptureStage(int captureId) {

        if (captureId != this.captureId) {
            return new ImmediateFuture.Companion<>(
                         new IllegalArgumentException("Capture id does not exist in the bundle"));
        }
        return Futures.immediateFuture(imageProxy);
    }
}
