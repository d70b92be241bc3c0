/*
 * Binds a connection success screen that has no variables or expressions. The public constructor
 * maps the root and three ids into an array, the private one casts the toolbar, info text and
 * button out of it, then attaches the binding to the root and schedules a rebind. The dirty flag,
 * guarded by the instance lock, marks that rebind until executeBindings clears it.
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

/** Data binding of layout activity_otp_connection_success (root tagged "layout/activity_otp_connection_success_0"): the views it reads by id. */
public final class ActivityOtpConnectionSuccessBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes must match the slots cast in the private constructor: toolbar 1, tv_info
        // 2, bt_maps 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.bt_maps, 3);
    }

    public final Toolbar toolbar;

    public final TextView tvInfo;

    public final OneButton btMaps;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public ActivityOtpConnectionSuccessBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, the root at index 0 and three mapped ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOtpConnectionSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // A view of another type in any slot throws ClassCastException during construction.
        this.toolbar = (Toolbar) views[1];
        this.tvInfo = (TextView) views[2];
        this.btMaps = (OneButton) views[3];
        ((View) views[0]).setTag(null);
        // Runs after the root's layout tag is cleared, so the root's tag then points at this
        // binding.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true from construction until
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Sets the flag before scheduling, so a rebind that runs at once sees it set and clears
        // it.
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
        // Any id and value are accepted and ignored; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the rebind has no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
