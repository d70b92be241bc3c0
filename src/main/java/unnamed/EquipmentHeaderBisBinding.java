package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of equipment_header_bis, the header of the equipment list. The app registers the layout with the data binding
 * mapper but no code reads any of its views, so the binding holds only its root.
 */
public class EquipmentHeaderBisBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;

    /** The mapper's constructor: the views of equipment_header_bis found under its root. */
    public EquipmentHeaderBisBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EquipmentHeaderBisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.equipment_header_bis, parent, attachToParent, null);
    }

    public static EquipmentHeaderBisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
