/*
 * Inflates one gift code row and keeps its LinearLayout root plus eight child views found by id:
 * the card image, three title and value pairs, and the radio button. inflate is the only way to
 * create an instance, since the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of item_associate_gift_code, one row of GiftCodeAdapter.
 */
public final class ItemAssociateGiftCodeBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivGiftCard;
    public final TextView tvGiftCodeTitle;
    public final TextView tvGiftCodeValue;
    public final TextView tvSoldTitle;
    public final TextView tvSoldValue;
    public final TextView tvExpirationDateTitle;
    public final TextView tvExpirationDateValue;
    public final RadioButton rdbGiftCode;

    private ItemAssociateGiftCodeBinding(LinearLayout root) {
        this.root = root;
        // Lookups run once, at construction. An id absent from the layout leaves its field null,
        // because findViewById returns null for it.
        ivGiftCard = root.findViewById(R.id.iv_gift_card);
        tvGiftCodeTitle = root.findViewById(R.id.tv_gift_code_title);
        tvGiftCodeValue = root.findViewById(R.id.tv_gift_code_value);
        tvSoldTitle = root.findViewById(R.id.tv_sold_title);
        tvSoldValue = root.findViewById(R.id.tv_sold_value);
        tvExpirationDateTitle = root.findViewById(R.id.tv_expiration_date_title);
        tvExpirationDateValue = root.findViewById(R.id.tv_expiration_date_value);
        rdbGiftCode = root.findViewById(R.id.rdb_gift_code);
    }

    public static ItemAssociateGiftCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the row still gets its layout params from parent.
        // It is added only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_associate_gift_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new ItemAssociateGiftCodeBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
