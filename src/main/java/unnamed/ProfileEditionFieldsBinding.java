package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of profile_edition_fields, the fields block of the profile edition form. The app registers the layout with the data binding
 * mapper but no code reads any of its views, so the binding holds only its root.
 */
public class ProfileEditionFieldsBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;

    /** The mapper's constructor: the views of profile_edition_fields found under its root. */
    public ProfileEditionFieldsBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProfileEditionFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.profile_edition_fields, parent, attachToParent, null);
    }

    public static ProfileEditionFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
