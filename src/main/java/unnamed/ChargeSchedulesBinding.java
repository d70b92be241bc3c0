/*
 * Data binding for a charge-schedules layout that has no bound variables. VIEW_IDS maps six view
 * ids to binding indexes, and a single dirty flag shows whether a rebind is pending. invalidateAll
 * sets the flag and executeBindings clears it. Every read and write of the flag is synchronized on
 * the instance, so threads see one consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.charge.ChargeModeView;

public final class ChargeSchedulesBinding extends ActivityRemoteBinding {

    /**
     * Maps each listed layout view id to its index in the binding's view slots, from 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means a rebind is pending; this class only writes 0 and 1 here.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.smart_charge_banner, 3);
        VIEW_IDS.put(R.id.charge_mode_view, 4);
        VIEW_IDS.put(R.id.rcvSchedules, 5);
        VIEW_IDS.put(R.id.charge_schedule_update_cta, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set and the lock released, so hasPendingBindings already
        // reports true when the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public ChargeSchedulesBinding(Object obj, View view, ChargeModeView chargeModeView, OneButton oneButton, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, SmartChargeBanner smartChargeBanner, Toolbar toolbar) {
        super(obj, view, chargeModeView, oneButton, recyclerView, coordinatorLayout, smartChargeBanner, toolbar);
    }
}
