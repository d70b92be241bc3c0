package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.status.items.StatusItem;

/**
 * StatusPanelBinding as DataBinderMapperImpl makes it from the panel's merged views: the first item
 * is the first root (slot 0), the others are found by id. It has no variables.
 */
public class LayoutStatusPanelBinding extends StatusPanelBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.statusItem1, 1);
        viewsWithIds.put(R.id.statusItem2, 2);
    }

    public LayoutStatusPanelBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, viewsWithIds));
    }

    private LayoutStatusPanelBinding(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        super(bindingComponent, roots[0], (StatusItem) views[0], (StatusItem) views[1], (StatusItem) views[2]);
        statusItem0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
}
