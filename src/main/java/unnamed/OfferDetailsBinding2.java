/*
 * Data binding for an offer-details screen with two included toggle-button layouts, held as
 * legalHeader and conditionsHeader. No variables are bound at this level. c clears its own flags
 * and runs the includes' pending bindings. g reports pending work here or in either include. i
 * invalidates this layout and both includes. Changes inside the includes set their own bits in
 * dirtyFlags through m.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class OfferDetailsBinding2 extends ActivityOfferDetailsBinding {

    /**
     * There are sixteen binding slots; the view at index 1 contains the two includes, placed in
     * slots 2 and 3 and each inflated from toggle_button_layout.
     */
    public static final ViewDataBinding.IncludedLayouts CHILD_LAYOUTS = new ViewDataBinding.IncludedLayouts(16);
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        String[] layouts  = new String[] {"toggle_button_layout", "toggle_button_layout"};
        CHILD_LAYOUTS.setIncludes(1, layouts, new int[]{2, 3}, new int[]{R.layout.toggle_button_layout, R.layout.toggle_button_layout});
        // The remaining view ids take slots 4 through 15.
        VIEW_IDS.put(R.id.toolbarLayout, 4);
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.car_offers_cta, 6);
        VIEW_IDS.put(R.id.errorArea, 7);
        VIEW_IDS.put(R.id.errorIcon, 8);
        VIEW_IDS.put(R.id.errorText, 9);
        VIEW_IDS.put(R.id.offer_details_scrollview, 10);
        VIEW_IDS.put(R.id.details_offer_picture, 11);
        VIEW_IDS.put(R.id.details_offer_label, 12);
        VIEW_IDS.put(R.id.details_offer_limit_date, 13);
        VIEW_IDS.put(R.id.details_offer_marketing_description, 14);
        VIEW_IDS.put(com.instabug.all.R.id.separator, 15);
    }

    /**
     * Bit 0x1 tracks the include watched as local field 0, bit 0x2 the one watched as local field
     * 1, and 0x4 is the full rebind set by i.
     */
    public long dirtyFlags;

    public OfferDetailsBinding2(Object bindingComponent, View root, OneButton carOffersCta, AbstractHeaderBinding errorArea, TextView errorIcon, AbstractHeaderBinding errorText, TextView offerDetailsScrollview, TextView detailsOfferLabel, ImageView detailsOfferLimitDate, ConstraintLayout detailsOfferPicture, TextView detailsOfferMarketingDescription, NestedScrollView toolbarLayout, ConstraintLayout toolbar, ConstraintLayout separator, View chevron, Toolbar textOfferImage3) {
        super(bindingComponent, root, carOffersCta, errorArea, errorIcon, errorText, offerDetailsScrollview, detailsOfferLabel, detailsOfferLimitDate, detailsOfferPicture, detailsOfferMarketingDescription, toolbarLayout, toolbar, separator, chevron, textOfferImage3);
    }

    @Override
    public final void c() {
        synchronized (this) {
            // With no values bound here, the flags are cleared and the work passes to the two
            // includes.
            this.dirtyFlags = 0;
        }
        this.legalHeader.executePendingBindings();
        this.conditionsHeader.executePendingBindings();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a rebind of this layout
        // reaches them.
        if (this.legalHeader.g() || this.conditionsHeader.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the includes as well makes the next pass rebind their contents, not just
        // this layout.
        this.legalHeader.i();
        this.conditionsHeader.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // localFieldId selects which include changed; only field id 0 from either one is recorded,
        // and every other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((AbstractHeaderBinding) object, fieldId);
            case 1 :
                return onChangeOfferDetailsScrollview((AbstractHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeError(AbstractHeaderBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferDetailsScrollview(AbstractHeaderBinding OfferDetailsScrollview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }

}
