/*
 * Data binding for a layout of three id-mapped views that binds no variables; a single dirty flag,
 * guarded by the instance lock, only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class ConfirmationBinding extends BaseButtonHolder2 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * 0 means nothing pending; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but requestRebind runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    public ConfirmationBinding(View root, TextView textView, ConstraintLayout layout, OneButton validateButton, Object component) {
        super(root, textView, layout, validateButton, component);
    }

    static {
        // Maps the img_congratulation, tv_congratulation and btValidate view ids to indexes 1, 2
        // and 3.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.img_congratulation, 1);
        viewIds.put(R.id.tv_congratulation, 2);
        viewIds.put(R.id.btValidate, 3);
    }
}
