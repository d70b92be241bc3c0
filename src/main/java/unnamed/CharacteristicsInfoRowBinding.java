package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of characteristics_info_row, one row of the vehicle characteristics list. The app registers the layout with the data binding
 * mapper but no code reads any of its views, so the binding holds only its root.
 */
public class CharacteristicsInfoRowBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;

    /** The mapper's constructor: the views of characteristics_info_row found under its root. */
    public CharacteristicsInfoRowBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CharacteristicsInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.characteristics_info_row, parent, attachToParent, null);
    }

    public static CharacteristicsInfoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
