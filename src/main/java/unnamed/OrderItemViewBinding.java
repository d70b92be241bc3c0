/*
 * Data binding for an order item row. It maps nine child view ids to slots, hands seven of them to
 * the base binding, and tracks pending work in one dirty flag. No variables or observable fields
 * are bound, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class OrderItemViewBinding extends DataBindingBase {
    /**
     * Maps a view id to its slot in the bound views array; slot 0 is the root, which needs no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_order_header_label, 1);
        sparseIntArray.put(R.id.tv_order_header_number, 2);
        sparseIntArray.put(R.id.tv_order_header_date, 3);
        // The separator id comes from the library's R class, not the app's.
        sparseIntArray.put(com.instabug.all.R.id.separator, 4);
        sparseIntArray.put(R.id.iv_order_item_rendition, 5);
        sparseIntArray.put(R.id.tv_order_item_name, 6);
        sparseIntArray.put(R.id.tv_order_item_model, 7);
        sparseIntArray.put(R.id.iv_completed, 8);
        sparseIntArray.put(R.id.iv_arrow, 9);
    }

    public OrderItemViewBinding(DataBindingComponent bindingComponent, View[] views) {
        // 10 is the slot count: the root at 0 plus the nine mapped ids.
        this(bindingComponent, views, BaseDataBinding.mapBindings(bindingComponent, views, 10, null, sViewsWithIds));
    }

    private OrderItemViewBinding(DataBindingComponent bindingComponent, View[] views, Object[] boundViews) {
        // Slots 4 (separator) and 9 (arrow) are looked up but not handed to the base binding. The
        // order of the casts must match the DataBindingBase constructor.
        super(bindingComponent, views[0], (AppCompatImageView) boundViews[8], (AppCompatImageView) boundViews[5], (AppCompatTextView) boundViews[3], (AppCompatTextView) boundViews[1], (AppCompatTextView) boundViews[2], (AppCompatTextView) boundViews[7], (AppCompatTextView) boundViews[6]);
        // All bits set marks everything dirty until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(views);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Setting the flag before scheduling keeps hasPendingBindings true until the scheduled
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        scheduleRebind();
    }
}
