/*
 * Holds the toolbar and the recycler view of the connector price layout, found once through
 * mapBindings and fixed for the binding's life, along with a wording map that the screen sets and
 * reads back. The id-to-slot table decides which array index each view is cast from, so the table
 * and the casts in the private constructor must change together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import java.util.Map;

/**
 * The binding of fragment_connector_price (ConnectorPriceFragment; the maps module mapper builds
 * it): the toolbar and the list of the connector's prices, with the wording the screen hands it.
 */
public final class FragmentConnectorPriceBinding extends BaseDataBinding {
    /**
     * Each id maps to its index in the array that mapBindings returns; index 0 is kept for the
     * root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
    }

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    private Map<String, String> wording;

    public FragmentConnectorPriceBinding(View view, DataBindingComponent component) {
        // Three slots: the root plus the two ids in VIEWS_WITH_IDS. Null means the layout has no
        // included layouts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private FragmentConnectorPriceBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public void setWording(Map<String, String> wording) {
        // Only stores the reference. Nothing in this class reads it except getWording.
        this.wording = wording;
    }
}
