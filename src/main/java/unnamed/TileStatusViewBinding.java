/*
 * Gives the status tile widget its inflated views as final typed fields, so the widget reads them
 * without id lookups. The constructor sets them once, and getRoot returns the top
 * ConstraintLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_tile_status.xml (TileStatusView): its root and the views the widget reads. */
public final class TileStatusViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatusAction;

    @NonNull
    public final ImageView ivStatusIcon;

    @NonNull
    public final ImageView ivStatusIndicator;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public TileStatusViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatusAction, @NonNull ImageView ivStatusIcon, @NonNull ImageView ivStatusIndicator, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatusAction = ivStatusAction;
        this.ivStatusIcon = ivStatusIcon;
        this.ivStatusIndicator = ivStatusIndicator;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
