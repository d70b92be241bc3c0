/*
 * Holds typed references to the four views of a plug_item_list row. A table from view id to slot
 * tells mapBindings where each id'd child lands, the constructor casts the slots into fields, and
 * inflate goes through the shared inflateBinding path with no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of plug_item_list (the maps module mapper builds it): a row of ConnectorListAdapter,
 * the connector list of the charging-spot details (ConnectorViewHolder fills its texts). It binds
 * no expressions.
 */
public final class PlugItemListBinding extends BaseDataBinding {
    /**
     * The ids take slots 1 to 3; slot 0 is left for the root, which the constructor reads as
     * rootLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.name_text, 1);
        VIEWS_WITH_IDS.put(R.id.speed_text, 2);
        VIEWS_WITH_IDS.put(R.id.price_status_text, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView speedText;
    public final TextView priceStatusText;

    public PlugItemListBinding(View view, DataBindingComponent component) {
        // 4 is the slot count, the root plus three texts; giving an id a slot above 3 would fall
        // outside the array.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    private PlugItemListBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.rootLayout = (LinearLayout) bindings[0];
        this.nameText = (TextView) bindings[1];
        this.speedText = (TextView) bindings[2];
        this.priceStatusText = (TextView) bindings[3];
        rootLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups on the same
        // view find it rather than bind again.
        view.setTag(R.id.dataBinding, this);
    }

    public static PlugItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.plug_item_list, parent, attachToParent, null);
    }
}
