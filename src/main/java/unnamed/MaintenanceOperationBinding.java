/*
 * Data binding for a maintenance-operation layout that collects the root into an eight-slot view
 * array, hands seven child views to its superclass and tags the root with itself. It tracks one
 * dirty-flag word. Invalidation sets the word to 1 and schedules a rebind, applying clears it, and
 * no variables or observed fields are handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class MaintenanceOperationBinding extends AbstractMaintenanceOperationBinding {
    /**
     * Slot numbers for the seven child ids. Slot 0 holds the root layout, which is why the array
     * size passed below is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.maintenance_operation_text, 1);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.operation_max_selection, 2);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.recyclerView, 3);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.tv_message, 4);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.bottom_area, 5);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.btn_validate, 6);
        MaintenanceOperationBinding.sViewsWithIds.put(R.id.progressbar, 7);
    }

    public MaintenanceOperationBinding(View view, DataBindingComponent bindingComponent) {
        // Finds the views by id in one pass and fills an array of 8 entries, indexed by the table
        // above.
        this(view, bindingComponent, DataBindingBase.mapBindings(bindingComponent, view, 8, null, MaintenanceOperationBinding.sViewsWithIds));
    }

    private MaintenanceOperationBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // The superclass arguments are not in slot order. For example, the bottom area in slot 5
        // and the validate button in slot 6 come before the text in slot 1.
        super(bindingComponent, view, ((LinearLayout)views[5]), ((OneButton)views[6]), ((TextView)views[1]), ((TextView)views[2]), ((ProgressBar)views[7]), ((RecyclerView)views[3]), ((TextView)views[4]));
        // Starts with all bits set; invalidateBindings then overwrites the word with 1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be
        // retrieved from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateBindings();
    }

    @Override
    public final void applyBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateBindings() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    /**
     * Returns false for every observed-field change, whatever the ids.
     */
    @Override
    public final boolean onObservableChanged(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id by returning true and stores nothing.
     */
    @Override
    public final boolean setBindingVariable(int variableId, Object value) {
        return true;
    }
}
