package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of equipment_item, one equipment row of the vehicle characteristics (EquipmentAdapter): its
 * label and the "optional" indicator.
 */
public class EquipmentItemBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final TextView labelText;
    public final ImageView optionalIndicator;

    /** The mapper's constructor: the views of equipment_item found under its root. */
    public EquipmentItemBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        this.labelText = root.findViewById(R.id.label_text);
        this.optionalIndicator = root.findViewById(R.id.optional_indicator);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EquipmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.equipment_item, parent, attachToParent, null);
    }

    public static EquipmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
