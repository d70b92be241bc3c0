/*
 * View binding for a layout whose root is a ConstraintLayout; getRoot returns that layout to
 * callers that attach or inspect the inflated view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class CustomAppBarBinding implements ViewBinding {

	public final ConstraintLayout rootView;

	public CustomAppBarBinding(ConstraintLayout rootView, CustomAppBar view) {
		this.rootView = rootView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
