/*
 * Holds the views of the dealer card's inner part as a data binding. A static table gives two
 * layout view ids the binding slots 1 and 2. The constructor stores the address text, the
 * opening-times widget and the root layout it is given, and passes the root and the binding
 * component on to BaseDataBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget;

/** Binding of new_inner_poi_marker (the dealer card's inner part, MaintenanceCalendarDealerDetailsFragment's innerCardInclude): address and opening times. */
public final class NewInnerPoiMarkerBinding extends BaseDataBinding {

    /**
     * Static, so every instance shares it; the block below fills it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_text_view, 1);
        sViewsWithIds.put(R.id.opening_times_view, 2);
    }

    public long mDirtyFlags;

    public final TextView tvAddress;
    public final OpeningTimesCollapsibleWidget openingTimesCollapsibleWidget;
    public final ConstraintLayout rootLayout;

    public NewInnerPoiMarkerBinding(Object bindingComponent, View root, TextView tvAddress,
            OpeningTimesCollapsibleWidget openingTimesCollapsibleWidget, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.tvAddress = tvAddress;
        this.openingTimesCollapsibleWidget = openingTimesCollapsibleWidget;
        this.rootLayout = rootLayout;
    }
}
