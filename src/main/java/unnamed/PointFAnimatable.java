/*
 * Casts its stored value to a List and wraps it in a new PointKeyframeAnimation each time
 * createAnimation is called.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointFAnimatable extends ListBase {
    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) this.value);
    }

    public PointFAnimatable(Object obj, int i) {
        super(obj, i);
    }
}
