/*
 * Hands the tile widget typed references to its inflated views, so it reads them as fields rather
 * than looking each one up by id. The constructor only stores what it is given, and getRoot
 * returns the top layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_tile_ev_program.xml (TileEvProgramView): its root and the views the widget reads. */
public final class TileEvProgramBinding implements ViewBinding {

    /**
     * Kept private; callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final SwitchCompat scActivate;

    /**
     * tvDays is a LinearLayout, not a TextView, so it has no text of its own to set.
     */
    @NonNull
    public final LinearLayout tvDays;

    @NonNull
    public final TextView tvReady;

    @NonNull
    public final TextView tvReadyValue;

    public TileEvProgramBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout group, @NonNull SwitchCompat scActivate, @NonNull LinearLayout tvDays, @NonNull TextView tvReady, @NonNull TextView tvReadyValue) {
        this.rootView = rootView;
        this.group = group;
        this.scActivate = scActivate;
        this.tvDays = tvDays;
        this.tvReady = tvReady;
        this.tvReadyValue = tvReadyValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
