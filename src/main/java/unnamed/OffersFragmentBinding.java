/*
 * Binds the offers screen. A static id table assigns ten of the layout's views to slots 1 to 10.
 * The constructor passes the bound views straight on to OfferDetailsBinding. Changes are tracked
 * by one dirty flag guarded by the instance lock: c clears it, g reports whether it is non-zero,
 * and i sets it to 1 and then calls o.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bradeza.offers.ui.features.myoffers.DiscreteScrollWrapper;
import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_offers that com.bradeza.offers.DataBinderMapperImpl builds from the
 * views mapped by sViewsWithIds (slot 0 is the root); it binds no expressions.
 */
public final class OffersFragmentBinding extends OfferDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.noOffersView, 1);
        sViewsWithIds.put(R.id.noOffersImage, 2);
        sViewsWithIds.put(R.id.actionText, 3);
        sViewsWithIds.put(R.id.offersScrollView, 4);
        sViewsWithIds.put(R.id.offersContent, 5);
        sViewsWithIds.put(R.id.carOffersForMe, 6);
        sViewsWithIds.put(R.id.offerPickerUser, 7);
        sViewsWithIds.put(R.id.carOffersForMyCar, 8);
        sViewsWithIds.put(R.id.offerPickerVehicle, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    /**
     * Starts at 0, so g returns false until i has set it.
     */
    public long dirtyFlags;

    public OffersFragmentBinding(Object bindingComponent, View root, TextView carOffersForMe,
            TextView carOffersForMyCar, TextView actionText, ConstraintLayout noOffersView,
            DiscreteScrollWrapper offerPickerUser, DiscreteScrollWrapper offerPickerVehicle,
            ConstraintLayout rootLayout, ProgressBar progressBar, NestedScrollView offersScrollView) {
        super(bindingComponent, root, carOffersForMe, carOffersForMyCar, actionText, noOffersView,
                offerPickerUser, offerPickerVehicle, rootLayout, progressBar, offersScrollView);
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        // The flag is set inside the synchronized block, but o is called after leaving it, so the
        // lock is not held during that call.
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}
