package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the gift card list's empty state (the view_empty_state block of
 * fragment_gift_card_list): its title and description; GiftCardListFragment finds the views.
 */
public final class EmptyStateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public EmptyStateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
