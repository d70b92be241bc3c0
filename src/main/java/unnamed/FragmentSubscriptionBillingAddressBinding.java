/*
 * Builds a binding over a billing address form whose root is a NestedScrollView. bind first checks
 * that all five required children exist and throws on the first one missing. Only then does it
 * look each one up again and pass it to the private constructor, so the constructor receives views
 * already known to exist. The fields are public and final, and getRoot returns the scroll view
 * typed as View.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.FiscalLayout;
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper;

/**
 * View binding of fragment_subscription_billing_address (SubscriptionBillingAddressFragment): the views the
 * fragment reads; its address form goes into frame_address.
 */
public final class FragmentSubscriptionBillingAddressBinding implements ViewBinding {

    public final NestedScrollView root;
    public final TextView tvCountry;
    public final ZePassCountryCodePickerWrapper pickerCountry;
    public final FiscalLayout fiscalLayout;
    public final TextView tvDescriptionOfFillingAddress;
    public final Button btnUpdate;

    private FragmentSubscriptionBillingAddressBinding(NestedScrollView root, TextView tvCountry,
            ZePassCountryCodePickerWrapper pickerCountry, FiscalLayout fiscalLayout,
            TextView tvDescriptionOfFillingAddress, Button btnUpdate) {
        this.root = root;
        this.tvCountry = tvCountry;
        this.pickerCountry = pickerCountry;
        this.fiscalLayout = fiscalLayout;
        this.tvDescriptionOfFillingAddress = tvDescriptionOfFillingAddress;
        this.btnUpdate = btnUpdate;
    }

    public static FragmentSubscriptionBillingAddressBinding bind(View view) {
        // Array order decides which id is reported: if both picker_country and btn_update are
        // missing, the message names picker_country.
        int[] ids = {R.id.tv_country, R.id.picker_country, R.id.fiscal_layout,
                R.id.tv_description_of_filling_address, R.id.btn_update};
        for (int id : ids) {
            // Each found view is discarded here and fetched again for the constructor, so every id
            // is searched twice.
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
        }
        // view must be the NestedScrollView root; any other type throws ClassCastException after
        // the checks have passed.
        return new FragmentSubscriptionBillingAddressBinding((NestedScrollView) view,
                ViewBindings.findChildViewById(view, R.id.tv_country),
                ViewBindings.findChildViewById(view, R.id.picker_country),
                ViewBindings.findChildViewById(view, R.id.fiscal_layout),
                ViewBindings.findChildViewById(view, R.id.tv_description_of_filling_address),
                ViewBindings.findChildViewById(view, R.id.btn_update));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
