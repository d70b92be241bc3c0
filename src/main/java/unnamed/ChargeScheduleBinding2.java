/*
 * Binds the charge schedule layout to its views. A static table gives each view id a slot in the
 * array that mapBindings fills, and the constructor passes slots 1 to 4 to the base class and
 * registers itself on the root view. A dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import androidx.databinding.DataBindingComponent;

public final class ChargeScheduleBinding2 extends SmartChargeBannerBinding2 {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root container,
     * so the highest slot is 5, and mapBindings is asked for 6 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_data_processing, 1);
        sViewsWithIds.put(R.id.tv_empty_schedule, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.smart_charge_banner, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ChargeScheduleBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChargeScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1], (RecyclerView) bindings[3], (SmartChargeBanner) bindings[4], (TextView) bindings[2]);
        final Guideline guideline = (Guideline) bindings[5];
        final ConstraintLayout chargeScheduleActivityContainer = (ConstraintLayout) bindings[0];
        chargeScheduleActivityContainer.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
