/*
 * Data binding for an OTP notification fragment layout with no bound variables. The constructor
 * maps the views into a four-slot array (root 0, text 1, list 2, button 3), passes them to the
 * base class, tags itself on the root and marks itself dirty. executeBindings only clears that
 * flag, since there is no data to push.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class NotificationBinding extends FragmentNotificationOtpBinding {

    /**
     * Maps view ids to their array slots for mapBindings; slot 0, the root ConstraintLayout, has
     * no entry.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll narrows it
     * to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.receive_notif, 1);
        viewIndices.put(R.id.recyclerview, 2);
        viewIndices.put(R.id.btn_validate, 3);
    }

    public NotificationBinding(View root, DataBindingComponent component) {
        this(component, root, BaseDataBinding.mapBindings(component, root, 4, null, viewIndices));
    }

    private NotificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (OneButton) bindings[3],
            (TextView) bindings[1],
            (RecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so this binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any dirty bit is set; executeBindings resets it to zero.
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int layout, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
}
