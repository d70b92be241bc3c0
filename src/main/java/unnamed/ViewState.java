/*
 * Holds a View, cast from the given ViewContainer, with a count starting at 0 and an unchecked
 * flag.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public int count = 0;
    public boolean checked = false;
    public final View view;

    public ViewState(ViewContainer viewC) {
        this.view = (View) viewC;
    }
}
