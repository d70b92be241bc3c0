/*
 * View binding for an availability item layout that holds views only and binds no variables. The
 * constructor maps the layout's views into a seven-slot array, gives the timer image to the base
 * class, tags the root and marks everything dirty; executeBindings then only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class AvailabilityItemBinding extends AvailabilityItemBindingBase {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root layout and is not listed
     * here.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tv_availability_title, 1);
        viewIndexMap.put(R.id.separator3, 2);
        viewIndexMap.put(R.id.img_calendar, 3);
        viewIndexMap.put(R.id.img_timer, 4);
        viewIndexMap.put(R.id.tv_date_availability, 5);
        viewIndexMap.put(R.id.tv_time_availability, 6);
    }

    public AvailabilityItemBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six mapped views.
        this(view, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    // The views are mapped once and then handed to the base class.
    private AvailabilityItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 holds img_timer, the one view passed to the base class.
        super(bindingComponent, view, (AppCompatImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1, so this sets it to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as accepted although none is stored.
        return true;
    }
}
