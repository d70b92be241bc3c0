/*
 * Keyframe list wrapper whose createAnimation builds a ListKeyframeAnimation over the stored
 * keyframes, cast to a List.
 */
package unnamed;

import java.util.List;

public final class ListBinder extends ListBase {
    public ListBinder(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final KeyframeAnimation<KeyframeData, KeyframeData> createAnimation() {
        return new ListKeyframeAnimation((List) this.keyframes);
    }
}
