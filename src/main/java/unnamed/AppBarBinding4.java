/*
 * View binding that holds a layout's root ConstraintLayout and its CustomAppBar child, built from
 * already-inflated views, and returns that root as the binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class AppBarBinding4 implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CustomAppBar appBar;

    public AppBarBinding4(ConstraintLayout rootView, CustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
