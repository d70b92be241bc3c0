/*
 * Adapts a two-argument predicate to Android's Layout.TextInclusionStrategy. Each segment check
 * passes the predicate and both rectangles to AndroidLayoutApi34.a and returns its result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

public final class TextInclusionAdapter
implements Layout.TextInclusionStrategy {
    public final BinaryFunction predicate;

    public TextInclusionAdapter(BinaryFunction binaryFunction) {
        this.predicate = binaryFunction;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.a(this.predicate, rectF, rectF2);
    }
}
