/*
 * Binds one gift card page to its status tag, text views, groups and manage button. inflate
 * inflates item_gift_card without attaching, adds the root to the parent when asked, and passes it
 * to bind. bind looks up each required id in order into an array and throws on the first one that
 * is absent. The private constructor then casts the array's entries into the fields by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.TagView;

/**
 * View binding of layout item_gift_card, one page of the gift card pager (GiftCardAdapter): the
 * status tag, the balance, the number, the expiry date and the associations (each with its group)
 * and the manage button.
 */
public final class ItemGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TagView tagvStatus;
    @NonNull
    public final TextView tvBalanceTitle;
    @NonNull
    public final TextView tvBalanceValue;
    @NonNull
    public final TextView tvNumberTitle;
    @NonNull
    public final TextView tvNumberValue;
    @NonNull
    public final Group groupCardNumber;
    @NonNull
    public final TextView tvExpireDateTitle;
    @NonNull
    public final TextView tvExpireDateValue;
    @NonNull
    public final Group groupCardExpiration;
    @NonNull
    public final TextView tvAssociatedToTitle;
    @NonNull
    public final TextView tvAssociatedToValue;
    @NonNull
    public final Group groupCardAssociations;
    @NonNull
    public final OneButton btnManageGiftCode;

    /**
     * The indexes must follow the order of the ids array in bind: views[5] is group_card_number
     * and views[12] is btn_manage_gift_code. Reordering the ids there without changing the casts
     * here swaps fields or throws ClassCastException.
     */
    private ItemGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.tagvStatus = (TagView) views[0];
        this.tvBalanceTitle = (TextView) views[1];
        this.tvBalanceValue = (TextView) views[2];
        this.tvNumberTitle = (TextView) views[3];
        this.tvNumberValue = (TextView) views[4];
        this.groupCardNumber = (Group) views[5];
        this.tvExpireDateTitle = (TextView) views[6];
        this.tvExpireDateValue = (TextView) views[7];
        this.groupCardExpiration = (Group) views[8];
        this.tvAssociatedToTitle = (TextView) views[9];
        this.tvAssociatedToValue = (TextView) views[10];
        this.groupCardAssociations = (Group) views[11];
        this.btnManageGiftCode = (OneButton) views[12];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the item's root rather than the parent; the
        // root is added to the parent below when requested.
        View root = inflater.inflate(R.layout.item_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCardBinding bind(@NonNull View rootView) {
        // Thirteen ids, one per field; their order sets which array slot the constructor reads for
        // each field.
        int[] ids = {R.id.tagv_status, R.id.tv_balance_title, R.id.tv_balance_value, R.id.tv_number_title,
                R.id.tv_number_value, R.id.group_card_number, R.id.tv_expire_date_title, R.id.tv_expire_date_value,
                R.id.group_card_expiration, R.id.tv_associated_to_title, R.id.tv_associated_to_value,
                R.id.group_card_associations, R.id.btn_manage_gift_code};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Fails at the first missing view, so the message names only that id, resolved to its
            // name with getResourceName.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The cast requires a ConstraintLayout root. The constructor is private, so outside code
        // gets instances only through bind or inflate.
        return new ItemGiftCardBinding((ConstraintLayout) rootView, views);
    }
}
