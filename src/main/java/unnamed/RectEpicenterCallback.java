/*
 * Gives a transition a fixed rectangle as its epicenter, or null when the rectangle is null or
 * empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect rect;

    public RectEpicenterCallback(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        Rect rect = this.rect;
        // Empty means zero or negative width or height. For example, Rect(5,5,5,20) has width 0
        // and yields null.
        if (rect != null && !rect.isEmpty()) {
            return rect;
        }
        return null;
    }
}
