/*
 * Holds the share-key layout's root and its four child views in final fields set once by the
 * constructor, so a widget reads its icons and texts without searching the view tree again;
 * getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_share_key.xml (ShareKeyView): its root and the views the widget reads. */
public final class ViewShareKeyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPendingRevokeIndicator;

    @NonNull
    public final ImageView ivShareKey;

    @NonNull
    public final TextView tvSharedKeys;

    @NonNull
    public final TextView tvTitle;

    /**
     * Performs no lookup, so the caller finds the views and must pass them in this order; the two
     * ImageViews, or the two TextViews, would still compile if swapped.
     */
    public ViewShareKeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPendingRevokeIndicator, @NonNull ImageView ivShareKey, @NonNull TextView tvSharedKeys, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPendingRevokeIndicator = ivPendingRevokeIndicator;
        this.ivShareKey = ivShareKey;
        this.tvSharedKeys = tvSharedKeys;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
