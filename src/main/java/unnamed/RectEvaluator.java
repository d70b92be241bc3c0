/*
 * Animator evaluator that interpolates each edge of a Rect linearly and writes the result into one
 * reused Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final Rect reusableRect;

    public RectEvaluator(Rect rect) {
        this.reusableRect = rect;
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        int i = rect.left;
        // Each edge is start plus fraction times the distance, truncated toward zero. For left
        // going from 0 to 10 at 0.25, this gives 2.5, stored as 2.
        int i2 = i + ((int) ((rect2.left - i) * f));
        int i3 = rect.top;
        int i4 = i3 + ((int) ((rect2.top - i3) * f));
        int i5 = rect.right;
        int i6 = i5 + ((int) ((rect2.right - i5) * f));
        int i7 = rect.bottom;
        int i8 = i7 + ((int) (f * (rect2.bottom - i7)));
        // Every call returns this same object, so a caller that keeps a value must copy it.
        Rect rect3 = this.reusableRect;
        rect3.set(i2, i4, i6, i8);
        return rect3;
    }
}
