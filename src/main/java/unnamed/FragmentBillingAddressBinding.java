package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_billing_address that com.pelderio.zepass.DataBinderMapperImpl builds. Its reader,
 * the legacy BillingAddressFragment, stays out (ZePassNavHostActivity's screens): the views it reads
 * (country picker wrapper, fiscal fields) come with it.
 */
public final class FragmentBillingAddressBinding extends BaseDataBinding {

    public FragmentBillingAddressBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_billing_address, parent, attachToParent, null);
    }
}
