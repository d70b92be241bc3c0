/*
 * Wraps the merged status item views without binding any data. mapBindings fills a two-slot array
 * from all roots: the icon comes from the first root at slot 0, and the text from slot 1, which
 * viewsWithIds maps to R.id.statusTV.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/layout_status_item.xml, merged into a StatusItem: its icon (the first root,
 * slot 0) and its text. It has no variables.
 */
public class LayoutStatusItemBinding extends BaseDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.statusTV, 1);
    }

    public final AppCompatImageView statusIcon;
    public final AppCompatTextView statusTV;

    public LayoutStatusItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, viewsWithIds));
    }

    private LayoutStatusItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        super(roots[0], 0, bindingComponent);
        statusIcon = (AppCompatImageView) views[0];
        statusTV = (AppCompatTextView) views[1];
        // The icon's layout tag is cleared and every root is tagged with this binding before
        // invalidateAll marks the binding dirty for its first, empty pass.
        statusIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
}
