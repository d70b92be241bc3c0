/*
 * Gives the switch tile widget its inflated views as final typed fields, so it reads them without
 * id lookups. The constructor stores each argument once, and getRoot returns the top
 * ConstraintLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_tile_switch.xml (TileSwitchView): its root and the views the widget reads. */
public final class TileSwitchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivSmartCharge;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    /**
     * This and the neighbouring subtitle, subtitleDelegatedSmartCharge and subtitleDetails are
     * separate TextViews; this class holds no logic choosing which of them is shown.
     */
    @NonNull
    public final TextView subtitleDelegatedCharge;

    @NonNull
    public final TextView subtitleDelegatedSmartCharge;

    @NonNull
    public final TextView subtitleDetails;

    @NonNull
    public final SwitchCompat switchOn;

    /**
     * Arguments are taken by position: two images, then five texts, then the switch. Swapping two
     * of the same type still compiles and binds the wrong view.
     */
    public TileSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView ivSmartCharge, @NonNull TextView label, @NonNull TextView subtitle, @NonNull TextView subtitleDelegatedCharge, @NonNull TextView subtitleDelegatedSmartCharge, @NonNull TextView subtitleDetails, @NonNull SwitchCompat switchOn) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivSmartCharge = ivSmartCharge;
        this.label = label;
        this.subtitle = subtitle;
        this.subtitleDelegatedCharge = subtitleDelegatedCharge;
        this.subtitleDelegatedSmartCharge = subtitleDelegatedSmartCharge;
        this.subtitleDetails = subtitleDetails;
        this.switchOn = switchOn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
