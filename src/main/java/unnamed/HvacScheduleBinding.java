/*
 * Data binding for the HVAC schedule fragment layout, with no variables to bind. mDirtyFlags,
 * guarded by the binding's own monitor, is set to 1 by invalidateAll and cleared by
 * executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class HvacScheduleBinding extends FragmentHvacScheduleBinding {
    /**
     * Maps layout view ids to binding indices 1 through 5; the binding resolves these views by id
     * only.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        HvacScheduleBinding.sViewsWithIds.put(R.id.pb_data_processing_hvac, 1);
        HvacScheduleBinding.sViewsWithIds.put(R.id.tv_empty_schedule_hvac, 2);
        HvacScheduleBinding.sViewsWithIds.put(R.id.recycler_view_hvac, 3);
        HvacScheduleBinding.sViewsWithIds.put(R.id.bottom_area, 4);
        HvacScheduleBinding.sViewsWithIds.put(R.id.btnSave, 5);
    }

    public HvacScheduleBinding(final Object bindingComponent, final View view, final LinearLayout linearLayout, final OneButton oneButton, final ConstraintLayout constraintLayout, final ProgressBar progressBar, final RecyclerView recyclerView, final TextView textView) {
        super(bindingComponent, view, linearLayout, oneButton, constraintLayout, progressBar, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so executeBindings can take the same
        // monitor.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as accepted, although none is stored.
        return true;
    }
}
