/*
 * Holds the EV mode tile layout's root and six child views in final fields set once by the
 * constructor, so the tile updates its icons, label, value and update text without further
 * lookups; getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of res/layout/view_tile_ev_mode.xml (TileEvModeView): its root and the views the widget reads. */
public final class ViewTileEvModeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconMode;

    @NonNull
    public final ImageView smartChargeIcon;

    @NonNull
    public final LinearLayout icons;

    @NonNull
    public final TextView label;

    @NonNull
    public final OneTextView update;

    @NonNull
    public final TextView value;

    /**
     * Arguments are positional: the two ImageViews, or the two plain TextViews, compile in either
     * order, so a mix-up shows only at run time as the wrong view changing.
     */
    public ViewTileEvModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconMode, @NonNull ImageView smartChargeIcon, @NonNull LinearLayout icons, @NonNull TextView label, @NonNull OneTextView update, @NonNull TextView value) {
        this.rootView = rootView;
        this.iconMode = iconMode;
        this.smartChargeIcon = smartChargeIcon;
        this.icons = icons;
        this.label = label;
        this.update = update;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
