/*
 * Holds keyframe values and builds a color animation from them, treating the stored values as a
 * list.
 */
package unnamed;

import java.util.List;

public final class IntListSource extends ListBase {

    public IntListSource(final Object value, final int kind) {
        super(value, kind);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> newSource() {
        return new ColorAnimation((List) this.values);
    }
}
