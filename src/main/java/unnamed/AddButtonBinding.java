/*
 * Data-binding class for a layout with an add button and a text label, where the binding only
 * tracks whether a rebind is pending. The public constructor maps the root views into a three-slot
 * array and hands the text view to the superclass. It then calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reports whether that has happened yet. Each read or write of the flag is
 * synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class AddButtonBinding extends BindingBase2 {

    /**
     * Starts at -1, so the binding reports pending work even before invalidateAll runs; 1 means
     * dirty and 0 means bound.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.add_text, 2);
    }

    public AddButtonBinding(DataBindingComponent bindingComponent, View[] root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AddButtonBinding(DataBindingComponent bindingComponent, View[] root, Object[] mBindings) {

        // Slot 2 is add_text; the root ConstraintLayout at slot 0 then has its tag cleared before
        // the root views are tagged.
        super(bindingComponent, root[0], (TextView) mBindings[2]);
        ((ConstraintLayout)mBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
