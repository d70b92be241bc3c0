/*
 * Binds a pairing process screen that has no variables, leaving the view fields to ToolbarBinding.
 * The public constructor maps five ids plus the root into a six-slot array; the private one casts
 * slots into the superclass constructor, clears the root's layout tag, attaches the binding and
 * schedules a rebind. A dirty flag under the instance lock marks a pending rebind until
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** Data binding of layout activity_otp_synchronize_process (root tagged "layout/activity_otp_synchronize_process_0"): the views it reads by id. */
public final class ActivityOtpSynchronizeProcessBinding extends ToolbarBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table, but the superclass takes them in the order 4, 2, 5, 3, 1, so
        // editing a slot means editing the cast that reads it.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pairing_ivi_install_car, 2);
        sViewsWithIds.put(R.id.pairing_ivi_pairing_length, 3);
        sViewsWithIds.put(R.id.pairing_ivi_begin_cta, 4);
        sViewsWithIds.put(R.id.pairing_ivi_later_cta, 5);
    }

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public ActivityOtpSynchronizeProcessBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: index 0 for the root and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityOtpSynchronizeProcessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes pairing_ivi_begin_cta (slot 4), pairing_ivi_install_car (2),
        // pairing_ivi_later_cta (5), pairing_ivi_pairing_length (3) and the toolbar (1) in the
        // superclass's parameter order; a view of another type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, (OneButton) views[4], (TextView) views[2], (OneTextView) views[5], (TextView) views[3], (Toolbar) views[1]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so the rebind always
        // finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
