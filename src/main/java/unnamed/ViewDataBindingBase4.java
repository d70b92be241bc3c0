package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of gas_station_poi_marker (OpeningAddressBinding is its concrete form, built by the maps
 * module mapper): a gas station's address and opening hours. The gas station sheet includes it
 * (SectionBinding.footerBinding) and GasStationDetailsFragment fills both texts.
 */
public abstract class ViewDataBindingBase4 extends BaseDataBinding {
    public final TextView gasAddressEditText;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    protected ViewDataBindingBase4(View root, TextView gasAddressEditText, TextView messageText,
            ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.gasAddressEditText = gasAddressEditText;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }
}
