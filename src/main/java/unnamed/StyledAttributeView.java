/*
 * Forwards its four constructor arguments to StyledViewBase and overrides initialize with an empty
 * body, adding three public int fields that start at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledAttributeView extends StyledViewBase {
    public int measureMode;
    public int measureFlags;
    public int measureDefault;

    @Override
    public final void initialize() {
    }

    public StyledAttributeView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
