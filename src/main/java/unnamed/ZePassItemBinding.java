/*
 * Data-binding class for a ZE Pass list item, which maps thirteen identified views plus the root
 * into a fourteen-slot array. The constructor passes the labels, icons and modify button to the
 * superclass and tags the root with this binding. It then calls invalidateAll to request a first
 * rebind. As in the other bindings, one dirty flag guarded by synchronized blocks links
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ZePassItemBinding extends RenameZePassBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings, from 1 to 13; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so pending work is reported before the first invalidateAll; 1 means dirty and 0
     * means bound.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.zePassLabel, 1);
        sViewsWithIds.put(R.id.zePassLabelEdit, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.icTrash, 4);
        sViewsWithIds.put(R.id.ic_confirm, 5);
        sViewsWithIds.put(R.id.ic_expired, 6);
        sViewsWithIds.put(R.id.zePassTitle, 7);
        sViewsWithIds.put(R.id.zePassEvcoId, 8);
        sViewsWithIds.put(R.id.icLink, 9);
        sViewsWithIds.put(R.id.ic_noLink, 10);
        sViewsWithIds.put(R.id.zePassDescrLink, 11);
        sViewsWithIds.put(R.id.cbLabel, 12);
        sViewsWithIds.put(R.id.btModify, 13);
    }

    public ZePassItemBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ZePassItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        // The superclass takes slots 13, 12, 6, 10, 4, 11, 8, 1, 2 and 7 in its own parameter
        // order. Slots 3, 5 and 9 are mapped but not passed on.
        super(bindingComponent, root, (OneButton) mBindings[13], (TextView) mBindings[12], (AppCompatImageView) mBindings[6], (AppCompatImageView) mBindings[10], (AppCompatImageView) mBindings[4], (TextView) mBindings[11], (TextView) mBindings[8], (TextView) mBindings[1], (ImageView) mBindings[2], (TextView) mBindings[7]);
        ((ConstraintLayout) mBindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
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
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Reports that no observed field change needs a rebind.
        return false;
    }
}
