/*
 * Immutable Lottie shape model for a rectangle with animated position and size and a corner
 * radius. It holds no drawing state itself: createContent builds a RoundedRectangleContent that
 * reads these animations for the given drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

public final class RectangleShape implements ShapeContentFactory {
    public final FloatListAdapter cornerRadius;
    public final String name;
    public final KeyframeAnimation<PointF, PointF> position;
    public final boolean reversed;
    public final KeyframeAnimation<PointF, PointF> size;

    /**
     * The second and third parameters become position and size, in that order; reversed is kept
     * for the content built later.
     */
    public RectangleShape(String name, KeyframeAnimation keyframeAnimation, PointFAnimatable pointFAnimatable, FloatListAdapter floatListAdapter, boolean reversed) {
        this.name = name;
        this.position = keyframeAnimation;
        this.size = pointFAnimatable;
        this.cornerRadius = floatListAdapter;
        this.reversed = reversed;
    }

    /**
     * A new content object is made on each call; the cache entry is not passed on.
     */
    @Override
    public final Content createContent(LottieDrawable lottieDrawable, CacheEntry cacheEntry, a_2 baseLayer) {
        return new RoundedRectangleContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Lists only position and size; name, corner radius and reversed are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
