/*
 * Finds the warning layout's views through mapBindings and the static id-to-index table and passes
 * them to WarningBinding. It then tags the root with this binding and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/** WarningBinding as DataBinderMapperImpl makes it from the inflated warning_view. It has no variables. */
public class WarningViewBinding extends WarningBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not in the
     * table; it holds the view whose tag the constructor clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.warning_icon, 1);
        viewsWithIds.put(R.id.warning_title, 2);
        viewsWithIds.put(R.id.warning_divider, 3);
    }

    public WarningViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private WarningViewBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (TextView) views[2], (View) views[3]);
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
