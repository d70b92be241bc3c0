package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of second_display_battr_statue, the second battery status display. The app registers the layout with the data binding
 * mapper but no code reads any of its views, so the binding holds only its root.
 */
public class SecondDisplayBattrStatueBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;

    /** The mapper's constructor: the views of second_display_battr_statue found under its root. */
    public SecondDisplayBattrStatueBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SecondDisplayBattrStatueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.second_display_battr_statue, parent, attachToParent, null);
    }

    public static SecondDisplayBattrStatueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
