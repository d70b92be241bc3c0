package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.zepass.ui.feature.FiscalLayout;
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper;

/**
 * The binding of fragment_billing_address that com.pelderio.zepass.DataBinderMapperImpl builds, with the views
 * the legacy BillingAddressFragment reads: the address info text (the address form itself goes into the
 * container R.id.address), the mandatory label, the residence country picker, the fiscal fields and the button.
 */
public final class FragmentBillingAddressBinding extends BaseDataBinding {
    public final TextView address;
    public final TextView locationLabel;
    public final OneButton btnValidate;
    public final TextView tvResidenceCountry;
    public final ZePassCountryCodePickerWrapper countrySpinner;
    public final FiscalLayout fiscalFieldsContainer;

    public FragmentBillingAddressBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        address = root.findViewById(R.id.address_info);
        locationLabel = root.findViewById(R.id.locationLabel);
        btnValidate = root.findViewById(R.id.btnValidate);
        tvResidenceCountry = root.findViewById(R.id.tvResidenceCountry);
        countrySpinner = root.findViewById(R.id.countrySpinner);
        fiscalFieldsContainer = root.findViewById(R.id.fiscalFieldsContainer);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_billing_address, parent, attachToParent, null);
    }
}
