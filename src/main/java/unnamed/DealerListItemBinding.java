package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

/**
 * Binding of dealer_list_item (a row of the dealer picker's list), as the common features mapper builds it: its
 * card. The row's adapter, which names the views it fills, is not written yet.
 */
public final class DealerListItemBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final CardView rootCard;

    public DealerListItemBinding(Object bindingComponent, View root, TextView firstText, CardView rootCard, TextView secondText,
            TextView thirdText, Group group, TextView fourthText, ImageView image, TextView fifthText, RadioButton radioButton) {
        super(root, 0, bindingComponent);
        this.rootCard = rootCard;
    }
}
