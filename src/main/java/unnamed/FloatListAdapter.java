/*
 * List base whose animation is a FloatAnimation over its keyframes; only the two-argument
 * constructor yields an instance.
 */
package unnamed;

import java.util.List;

public final class FloatListAdapter extends ListBase {
    @Override
    public final KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatAnimation((List) keyframes);
    }

    // This constructor is not usable: it always throws.
    public FloatListAdapter() {
        super(0);
        throw null;
    }

    public FloatListAdapter(Object value, int flags) {
        super(value, flags);
    }
}
