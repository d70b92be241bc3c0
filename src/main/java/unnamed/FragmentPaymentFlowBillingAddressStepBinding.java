package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_payment_flow_billing_address_step that com.pelderio.zepass.DataBinderMapperImpl
 * builds. Its reader PaymentFlowBillingAddressStepFragment is still out (ZePassCountryCodePickerWrapper,
 * fiscal fields view): the views it reads come with it.
 */
public final class FragmentPaymentFlowBillingAddressStepBinding extends BaseDataBinding {

    public FragmentPaymentFlowBillingAddressStepBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentPaymentFlowBillingAddressStepBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
