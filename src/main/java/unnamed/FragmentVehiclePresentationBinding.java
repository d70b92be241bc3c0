package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_vehicle_connect_presentation (root tagged
 * "layout/fragment_vehicle_connect_presentation_0", pairing module): no screen in the build inflates
 * it, so it binds its root only.
 */
public class FragmentVehiclePresentationBinding extends BaseDataBinding {

    public FragmentVehiclePresentationBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
