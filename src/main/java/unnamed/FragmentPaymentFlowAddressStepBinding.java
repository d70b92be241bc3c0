/*
 * Looks up the address step's views once, in the constructor, and keeps them as public fields,
 * wrapping the included contact form in its own ProfileFormBinding. Each of the three setters
 * keeps a local copy and forwards the same value to that form, so the screen's variables and the
 * form's stay equal. setBoundView also flushes the form's bindings at once, and setWording also
 * labels the confirm button. Each getter returns the last value set, null before any set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.FiscalLayout;
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper;

import java.util.Map;

/**
 * The binding of fragment_payment_flow_address_step that com.pelderio.zepass.DataBinderMapperImpl builds
 * (PaymentFlowAddressStepFragment): its variables boundView, remoteConfig and wording go on to the
 * included contact fields (edition_layout, ProfileFormBinding), which write what is typed into boundView.
 */
public final class FragmentPaymentFlowAddressStepBinding extends BaseDataBinding {

    public final ConstraintLayout shippingAddressLayoutRoot;
    public final ProfileFormBinding contactFields;
    public final ZePassCountryCodePickerWrapper deliveryCountryPicker;
    public final TextView billingIntroText;
    public final CheckBox billingCheckbox;
    public final ZePassCountryCodePickerWrapper residenceCountry;
    public final FiscalLayout fiscalFieldsLayout;
    public final Button confirmButton;
    public final ProgressBar loader;
    public final Group groupCheckbox;
    public final Group groupBillingAddress;
    private PersonalInfoModel boundView;
    private RemoteConfig remoteConfig;
    private Map<String, String> wording;

    /**
     * findViewById yields null for an absent id, and the field then holds that null; no check
     * follows.
     */
    public FragmentPaymentFlowAddressStepBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        shippingAddressLayoutRoot = root.findViewById(R.id.shipping_address_layout_root);
        contactFields = new ProfileFormBinding(root.findViewById(R.id.contact_fields), bindingComponent);
        deliveryCountryPicker = root.findViewById(R.id.delivery_country_picker);
        billingIntroText = root.findViewById(R.id.billing_intro_text);
        billingCheckbox = root.findViewById(R.id.billing_checkbox);
        residenceCountry = root.findViewById(R.id.residence_country);
        fiscalFieldsLayout = root.findViewById(R.id.fiscal_fields_layout);
        confirmButton = root.findViewById(R.id.confirm_button);
        loader = root.findViewById(R.id.loader);
        groupCheckbox = root.findViewById(R.id.group_checkbox);
        groupBillingAddress = root.findViewById(R.id.group_billing_address);
        // Clearing the plain tag and storing this binding under R.id.dataBinding lets data binding
        // lookups on the root return this object instead of building a new one.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentPaymentFlowAddressStepBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach.
        return inflateBinding(inflater, R.layout.fragment_payment_flow_address_step, null, false, null);
    }

    public PersonalInfoModel getBoundView() {
        return boundView;
    }

    public void setBoundView(PersonalInfoModel boundView) {
        this.boundView = boundView;
        // The form gets the same model, and executePendingBindings applies it at once instead of
        // on the next frame, so the fields show the model's values before this returns.
        contactFields.setViewModel(boundView);
        contactFields.executePendingBindings();
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public void setRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        // Unlike setBoundView, no executePendingBindings call follows here.
        contactFields.setRemoteConfig(remoteConfig);
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public void setWording(Map<String, String> wording) {
        this.wording = wording;
        contactFields.setWordings(wording);
        // The confirm label is read from the key generic_validate of the same map and set directly
        // on the button each time the wording changes.
        confirmButton.setText(WordingUtils.getOrKey(wording, "generic_validate"));
    }
}
