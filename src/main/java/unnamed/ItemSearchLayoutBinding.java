/*
 * Data binding for a search layout that includes two layout_search_my_position bindings
 * (primaryList and secondaryList) beside the search field, buttons, progress bar and list. A long
 * of dirty flags, touched only under the instance lock, tracks pending work: onFieldChange sets
 * bit 1 or 2 when included field 0 or 1 changes, and requestRebind sets 4 and schedules a rebind.
 * hasPendingBindings reports the flags together with both included bindings, and invalidateAll
 * clears the flags and runs both included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;

public final class ItemSearchLayoutBinding extends ContentBinding {
    /**
     * Table of 15 binding slots: slot 0, the root, includes the two position layouts at slots 1
     * and 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps the remaining view ids to slots 3 to 14, which follow the included layouts at 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending change: 1 and 2 come from the two included fields and 4 from requestRebind;
     * every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        String[] strArr = {"layout_search_my_position", "layout_search_my_position"};
        sIncludes.setIncludes(0, strArr, new int[]{1, 2}, new int[]{R.layout.layout_search_my_position, R.layout.layout_search_my_position});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.searchHomeButton, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.positionBarrier, 8);
        sViewsWithIds.put(R.id.cardViewBarrier, 9);
        sViewsWithIds.put(R.id.layout_separator_position, 10);
        sViewsWithIds.put(R.id.group_my_car_position, 11);
        sViewsWithIds.put(R.id.list_search, 12);
        sViewsWithIds.put(R.id.recycler_view_barrier, 13);
        sViewsWithIds.put(R.id.powered_by_google, 14);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Both included bindings are executed right after the flags are cleared.
        this.primaryList.executePendingBindings();
        this.secondaryList.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this binding count as pending too.
        if (this.primaryList.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flags are assigned, not ORed, so any earlier 1 or 2 bits are replaced by 4.
            this.mDirtyFlags = 4;
        }
        this.primaryList.requestRebind();
        this.secondaryList.requestRebind();
        // This binding's own rebind is scheduled only after both included bindings have been asked
        // to rebind.
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        DataBindingBase22 dataBindingBase22;
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            dataBindingBase22 = (DataBindingBase22) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            dataBindingBase22 = (DataBindingBase22) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted by returning true, and nothing is stored.
        return true;
    }

    public ItemSearchLayoutBinding(Object obj, View view, ImageButton imageButton, Group group, DataBindingBase22 dataBindingBase22, DataBindingBase22 dataBindingBase222, RecyclerView recyclerView, ConstraintLayout constraintLayout, ProgressBar progressBar, EditText editText, ImageButton imageButton2) {
        super(obj, view, imageButton, group, dataBindingBase22, dataBindingBase222, recyclerView, constraintLayout, progressBar, editText, imageButton2);
    }
}
