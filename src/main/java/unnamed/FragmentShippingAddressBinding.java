package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_shipping_address that com.pelderio.zepass.DataBinderMapperImpl builds.
 * No screen reads a view of it; it binds no expressions.
 */
public final class FragmentShippingAddressBinding extends BaseDataBinding {

    public FragmentShippingAddressBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
