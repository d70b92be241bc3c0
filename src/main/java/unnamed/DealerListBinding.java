/*
 * Data-binding class for the dealer list layout, with no bound variables. The constructor maps the
 * layout's views into three slots, hands the error text and recycler views to the base class, tags
 * the root view with this binding and marks it dirty. executeBindings then only clears the dirty
 * flag, because there is no data to push.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

public final class DealerListBinding extends FragmentDealerListBinding {
    /**
     * Maps view ids to binding-array slots: the recycler view goes to slot 1 and the error text to
     * slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.dealer_list_rv, 1);
        VIEWS_WITH_IDS.put(R.id.error_tv, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DealerListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private DealerListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[2], (RecyclerView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object data) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        return true;
    }
}
