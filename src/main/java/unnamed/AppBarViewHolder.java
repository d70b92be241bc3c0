package unnamed;

import android.view.View;

import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * A base binding that also holds the screen's custom app bar.
 */
public abstract class AppBarViewHolder extends BaseViewBinding {
    public final CustomAppBar appBar;

    public AppBarViewHolder(View view, CustomAppBar customAppBar, Object obj) {
        super(view, 0, obj);
        this.appBar = customAppBar;
    }
}
