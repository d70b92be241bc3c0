/*
 * View binding that stores only the root ConstraintLayout, which getRoot() returns; the app bar
 * and int passed to the constructor are not stored.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, CustomAppBar customAppBar, int i) {
        this.rootView = constraintLayout;
    }
}
