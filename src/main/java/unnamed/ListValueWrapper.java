/*
 * Keeps a value through ListBase and wraps it in a ListKeyframeAnimation; the value must be a List
 * or the cast fails.
 */
package unnamed;

import java.util.List;

public final class ListValueWrapper extends ListBase {
    public ListValueWrapper(Object o, int i) {
        super(o, i);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new ListKeyframeAnimation((List) this.value);
    }
}
