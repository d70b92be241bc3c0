package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import java.util.Map;

/**
 * The binding of power_charge_level_layout (the maps module mapper builds it; the charging-spot filter
 * includes it at slot 7): the list of charge power levels, which the filter screen fills. The filter
 * also hands it the wording.
 */
public final class PowerChargeLevelLayoutBinding extends BaseDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;
    private Map<String, String> attributes;

    public PowerChargeLevelLayoutBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, VIEWS_WITH_IDS));
    }

    private PowerChargeLevelLayoutBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.recyclerView = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
