package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of plug_item_list (the maps module mapper builds it): a row of ConnectorListAdapter,
 * the connector list of the charging-spot details. It binds no expressions.
 */
public final class PlugItemListBinding extends BaseDataBinding {
    public final LinearLayout rootLayout;

    public PlugItemListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private PlugItemListBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public static PlugItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.plug_item_list, parent, attachToParent, null);
    }
}
