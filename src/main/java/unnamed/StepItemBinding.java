/*
 * Data binding class for a step row: a root ConstraintLayout, an image and two text views. No
 * variables or observable fields are bound, so rebinding only tracks a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.instabug.all.R;

public final class StepItemBinding extends StepItemBindingBase {

    /**
     * Maps view ids to slots in the four-slot bindings array: image is slot 1, text_step slot 2,
     * description slot 3, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the flags are cleared.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(com.dacia.mydacia.one.fr.R.id.text_step, 2);
        viewIdMap.put(com.dacia.mydacia.one.fr.R.id.description, 3);
    }

    public StepItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private StepItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes description (slot 3) and text_step (slot 2) to the base class in that order.
        super(bindingComponent, view, ((TextView) bindings[3]), ((TextView) bindings[2]));
        ImageView imageView = ((ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root view with this binding lets later lookups on the same view return this
        // instance.
        view.setTag(com.dacia.mydacia.one.fr.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object value) {
        // Returns true for every variable id without storing any value.
        return true;
    }

}
