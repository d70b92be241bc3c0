/*
 * Looks up six views of the billing step once, in the constructor, keeps them as public final
 * fields and registers itself on the root so that later lookups by view return it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.FiscalLayout;
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper;

/**
 * The binding of fragment_payment_flow_billing_address_step that com.pelderio.zepass.DataBinderMapperImpl
 * builds (PaymentFlowBillingAddressStepFragment): the views it reads; the fragment sets their texts.
 */
public final class FragmentPaymentFlowBillingAddressStepBinding extends BaseDataBinding {

    public final TextView billingIntroText;
    public final TextView residenceCountryLabel;
    public final ZePassCountryCodePickerWrapper countryCodePicker;
    public final FiscalLayout fiscalFieldsView;
    public final TextView billingMentionText;
    public final Button validateButton;

    /**
     * findViewById yields null for an absent id and the field keeps that null; no check follows.
     */
    public FragmentPaymentFlowBillingAddressStepBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        billingIntroText = root.findViewById(R.id.billing_intro_text);
        residenceCountryLabel = root.findViewById(R.id.residence_country_label);
        countryCodePicker = root.findViewById(R.id.country_code_picker);
        fiscalFieldsView = root.findViewById(R.id.fiscal_fields_view);
        billingMentionText = root.findViewById(R.id.billing_mention_text);
        validateButton = root.findViewById(R.id.validate_button);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentPaymentFlowBillingAddressStepBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already registered on the view, which the
        // constructor's tag makes this object, or has the mapper build one; the result is cast to
        // this class at return, so a view of another layout throws ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
