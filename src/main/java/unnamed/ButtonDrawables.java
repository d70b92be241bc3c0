/*
 * Reads the drawable that a CompoundButton shows as its button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class ButtonDrawables {
    public static Drawable getButtonDrawable(CompoundButton view) {
        return view.getButtonDrawable();
    }
}
