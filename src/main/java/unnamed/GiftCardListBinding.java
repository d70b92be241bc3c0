/*
 * Holds the gift card list screen's views as typed fields, so callers use them without looking
 * them up by id. The constructor only stores the references it is given. getRoot hands back the
 * root ConstraintLayout.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_gift_card_list: the add button, the loader, the error text, the
 * empty state and the pager of gift cards; GiftCardListFragment finds the views.
 */
public final class GiftCardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final OneButton btnAddGiftCard;
    @NonNull
    public final ProgressBar pbGiftCardList;
    @NonNull
    public final TextView tvErrorRetrieveData;
    /**
     * This is a nested binding for the included empty-state layout, not a View; its views are
     * reached through its own fields.
     */
    @NonNull
    public final EmptyStateViewBinding viewEmptyState;
    @NonNull
    public final ViewPager2 vpGiftCards;

    public GiftCardListBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnAddGiftCard,
            @NonNull ProgressBar pbGiftCardList, @NonNull TextView tvErrorRetrieveData,
            @NonNull EmptyStateViewBinding viewEmptyState, @NonNull ViewPager2 vpGiftCards) {
        this.rootView = rootView;
        this.btnAddGiftCard = btnAddGiftCard;
        this.pbGiftCardList = pbGiftCardList;
        this.tvErrorRetrieveData = tvErrorRetrieveData;
        this.viewEmptyState = viewEmptyState;
        this.vpGiftCards = vpGiftCards;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the concrete layout without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
