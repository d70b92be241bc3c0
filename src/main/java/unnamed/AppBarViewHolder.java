/*
 * Abstract data-binding class that exposes the layout's CustomAppBar; the constructor hands the
 * binding component and root view to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.appbar.CustomAppBar;

public abstract class AppBarViewHolder extends ViewDataBinding {
    public final CustomAppBar appBar;

    public AppBarViewHolder(View view, CustomAppBar customAppBar, Object obj) {
        super(obj, view, 0);
        this.appBar = customAppBar;
    }
}
