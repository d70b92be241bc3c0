/*
 * Data binding for a popup layout with a title text and a button list. The constructor maps the
 * inflated views by id, tags the root with this binding, and marks everything dirty. The dirty
 * flag is the only state. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero, each under the object's lock. setVariable accepts any id without
 * storing anything, and m reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ListPopupBinding extends BaseDataBinding {
    /**
     * Sends the two child view ids to slots 1 and 2 of the array that mapBindings returns; slot 0
     * is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.list_popup_button_title, 1);
        viewIdMap.put(R.id.list_popup_buttons, 2);
    }

    public ListPopupBinding(View view, DataBindingComponent dataBindingComponent) {
        super(view, 0, dataBindingComponent);
        // Starts nonzero; the invalidateAll call at the end of the constructor then sets it to 1.
        this.dirtyFlags = -1;
        // 3 is the slot count: the root plus the two mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap);
        TextView textView = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the data binding library
        // find the binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
