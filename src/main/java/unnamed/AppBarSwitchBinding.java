/*
 * Holds the views of a layout with an app bar, a button, a switch and a title and subtitle text
 * view, and passes the root view and the extra object to the base binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;


public abstract class AppBarSwitchBinding extends BaseDataBinding {
    public final CustomAppBar appBar;
    public final OneButton button;
    public final SwitchCompat toggle;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public AppBarSwitchBinding(Object obj, View view, CustomAppBar customAppBar, OneButton oneButton, SwitchCompat switchCompat, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The base binding takes the root view first and the object last, with 0 between them; the
        // five view fields are set only after that call.
        super(view, 0, obj);
        this.appBar = customAppBar;
        this.button = oneButton;
        this.toggle = switchCompat;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
