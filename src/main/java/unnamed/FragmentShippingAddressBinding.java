package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.zepass.ui.feature.FiscalLayout;
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper;

import java.util.Map;

/**
 * The binding of fragment_shipping_address that com.pelderio.zepass.DataBinderMapperImpl builds.
 * The legacy ShippingAddressFragment reads its views: the delivery person's contact fields, the delivery and
 * residence countries, the switch to a separate billing address (its group), the fiscal fields, the loader and
 * the confirm button; the address forms go into fragment_postcode and fragment_postcode_billing_address. The
 * variables user, remoteConfig and wording hold what the screen sets.
 */
public final class FragmentShippingAddressBinding extends BaseDataBinding {
    public final View shippingAddressLayoutRoot;
    public final DeliveryPersonDetailsBinding deliveryPersonDetails;
    public final ZePassCountryCodePickerWrapper deliveryCountry;
    public final ZePassCountryCodePickerWrapper residenceCountry;
    public final CompoundButton switchAddresses;
    public final Group groupBillingAddress;
    public final FiscalLayout fiscalFieldLayout;
    public final ProgressBar userInfoProgressBar;
    public final OneButton confirm;
    public PersonalInfoModel user;
    public RemoteConfig remoteConfig;
    public Map<String, String> wording;

    public FragmentShippingAddressBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        shippingAddressLayoutRoot = root;
        deliveryPersonDetails = DeliveryPersonDetailsBinding.bind(root.findViewById(R.id.deliveryPersonDetails));
        deliveryCountry = root.findViewById(R.id.deliveryCountry);
        residenceCountry = root.findViewById(R.id.residenceCountry);
        switchAddresses = root.findViewById(R.id.switchAddresses);
        groupBillingAddress = root.findViewById(R.id.groupBillingAddress);
        fiscalFieldLayout = root.findViewById(R.id.fiscalFieldLayout);
        userInfoProgressBar = root.findViewById(R.id.userInfoProgressBar);
        confirm = root.findViewById(R.id.confirm);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_shipping_address, parent, attachToParent, null);
    }
}
