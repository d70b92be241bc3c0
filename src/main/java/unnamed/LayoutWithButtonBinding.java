package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.pelderio.myrui.buttons.OneButton;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns the LinearLayout given at construction, never the button.
 */
public final class LayoutWithButtonBinding implements ViewBinding {
    public final OneButton button;
    public final LinearLayout root;

    public LayoutWithButtonBinding(LinearLayout linearLayout, OneButton oneButton) {
        this.root = linearLayout;
        this.button = oneButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
