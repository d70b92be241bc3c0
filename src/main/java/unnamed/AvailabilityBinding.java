/*
 * Data binding for a layout with a constraint root, two text views and a separator. It declares no
 * variables and no observable fields, so running the bindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class AvailabilityBinding extends SoonAsPossibleAreaBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. The private constructor
     * reads the views back from that array by the same indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_availability_title, 1);
        sViewsWithIds.put(R.id.separator3, 2);
        sViewsWithIds.put(R.id.tv_soon_as_possible, 3);
    }

    private AvailabilityBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1], (TextView) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        View view2 = (View) objArr[2];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public AvailabilityBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for four slots: the root at index 0, and the three ids registered above at indexes
        // 1 to 3.
        this(bindingComponent, view, DataBindingBase.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}
