/*
 * Holds the maintenance tile's views: a constraint layout root with an icon image and a title
 * text. The constructor stores the references it is given and looks nothing up, and getRoot
 * returns that root. The caller must therefore pass views taken from the inflated tile layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/layout_tile_maintenance.xml (MaintenanceTile): its root and the views the widget reads. */
public final class MaintenanceTileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tileIcon;

    @NonNull
    public final AppCompatTextView tileTitle;

    public MaintenanceTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tileIcon, @NonNull AppCompatTextView tileTitle) {
        this.rootView = rootView;
        this.tileIcon = tileIcon;
        this.tileTitle = tileTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
