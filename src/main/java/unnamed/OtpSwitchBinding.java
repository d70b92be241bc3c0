/*
 * Data binding for a layout with a root ConstraintLayout, a SwitchCompat and a TextView. It binds
 * no expressions: invalidation sets the dirty flags, and running the bindings only clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.DataBindingComponent;

public final class OtpSwitchBinding extends ItemOtpNotifBinding {
    /**
     * Maps view ids to binding slots: 1 for the switch and 2 for the text. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.otpSwitchButton, 1);
        sparseIntArray.put(R.id.namecategory, 2);
    }

    public OtpSwitchBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots are mapped from the view tree, matching the root plus the two ids above.
        this(view, dataBindingComponent, BaseDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private OtpSwitchBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is cast to TextView and slot 1 to SwitchCompat, in the order the parent
        // constructor takes them.
        super(dataBindingComponent, view, (TextView) bindings[2], (SwitchCompat) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because invalidateAll and executeBindings write the flags.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the dirty flags.
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
