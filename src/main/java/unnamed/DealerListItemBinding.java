/*
 * Keeps the row's views as final fields for DealerListAdapter to fill; the constructor takes them
 * in the mapper's positional order and renames each, so the parameter order, not the field order,
 * has to match what the mapper passes.
 */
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
 * card and the views DealerListAdapter fills (tags binding_N give the mapper's indexes).
 */
public final class DealerListItemBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final CardView rootCard;
    public final TextView dealerName;
    public final TextView dealerAddress;
    public final TextView dealerDistance;
    public final Group favoriteGroup;
    public final TextView openingStatus;
    public final ImageView favoriteIcon;
    public final TextView nextOpeningStatus;
    public final RadioButton selectedButton;

    /**
     * Parameters map as firstText to dealerName, secondText to dealerAddress, thirdText to
     * dealerDistance, group to favoriteGroup, fourthText to openingStatus, image to favoriteIcon,
     * fifthText to nextOpeningStatus and radioButton to selectedButton; rootCard comes between the
     * first and second texts.
     */
    public DealerListItemBinding(Object bindingComponent, View root, TextView firstText, CardView rootCard, TextView secondText,
            TextView thirdText, Group group, TextView fourthText, ImageView image, TextView fifthText, RadioButton radioButton) {
        super(root, 0, bindingComponent);
        this.rootCard = rootCard;
        this.dealerName = firstText;
        this.dealerAddress = secondText;
        this.dealerDistance = thirdText;
        this.favoriteGroup = group;
        this.openingStatus = fourthText;
        this.favoriteIcon = image;
        this.nextOpeningStatus = fifthText;
        this.selectedButton = radioButton;
    }
}
