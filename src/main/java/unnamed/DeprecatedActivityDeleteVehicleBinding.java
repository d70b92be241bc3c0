package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout deprecated_activity_delete_vehicle (root tagged "layout/deprecated_activity_delete_vehicle_0"): the vehicle deletion screen (DeprecatedDeleteVehicleActivity, still out of the build); it binds its root only until that screen's fields (reason spinner, buttons, the included deletion information) are written.
 */
public class DeprecatedActivityDeleteVehicleBinding extends BaseDataBinding {

    public DeprecatedActivityDeleteVehicleBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
