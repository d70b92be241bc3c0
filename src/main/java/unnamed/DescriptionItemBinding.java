/*
 * A data-binding class for a card that holds one description text view. It maps the inflated views
 * by id, tags the root with itself, and tracks pending work through one dirty-flag field. The flag
 * starts at -1, is set to 1 on each invalidation and reset to 0 by c(). m returns false and s
 * returns true for any input.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class DescriptionItemBinding extends AbstractDescriptionBinding {
    /**
     * Maps view ids to binding slots; the description lands in slot 1, and slot 0 holds the root
     * card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a fresh binding reports pending work even before its first
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.description, 1);
    }

    public DescriptionItemBinding(View root, DataBindingComponent bindingComponent) {
        // 2 is the number of binding slots: the root card and the description view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private DescriptionItemBinding(View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (TextView) mapBindings[1]);
        ((CardView) mapBindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Must run after the views are assigned, because it marks the binding dirty and then calls
        // o().
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Only 0 means nothing is pending; any other value, including the initial -1, returns
            // true.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }
}
