package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_payment_flow_address_step that com.pelderio.zepass.DataBinderMapperImpl builds.
 * Its reader PaymentFlowAddressStepFragment is still out (ZePassCountryCodePickerWrapper, included
 * contact/fiscal/shipping layouts declared nowhere): the views it reads come with it.
 */
public final class FragmentPaymentFlowAddressStepBinding extends BaseDataBinding {

    public FragmentPaymentFlowAddressStepBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentPaymentFlowAddressStepBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, R.layout.fragment_payment_flow_address_step, null, false, null);
    }
}
