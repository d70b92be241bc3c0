/*
 * Data binding for a layout with no variables. setVariable accepts any id, field changes never
 * trigger a rebind, and the only state is the dirty flag word. The constructor tags the root
 * ConstraintLayout and the view, then marks everything dirty so that a first bind is scheduled. c
 * clears the flags, and hasPendingBindings reports whether any remain.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class ViewDataBindingImpl extends BindingViewBase {
    /**
     * Guarded by this object's lock in every method shown. Non-zero means a rebind is pending.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            // Zeroing the flags makes hasPendingBindings return false until the binding is
            // invalidated again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ViewDataBindingImpl(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        // Setting all bits makes the binding pending, but i() (invalidateAll) below overwrites the flags
        // with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        // One binding slot is mapped, and index 0 is the root ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) BaseDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        i();
    }
}
