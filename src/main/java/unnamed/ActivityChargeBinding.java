/*
 * Binds the charge screen layout to typed view fields and keeps a two-bit dirty mask for pending
 * work. A static table maps view ids to slots in an 11-entry array. The constructor casts those
 * slots into the base binding's fields and adopts the included schedule layout. The overridden
 * hooks c(), g() and i() update the mask under the object's lock and then pass each request on to
 * the included binding, so flushing, checking or invalidating this binding also reaches the
 * include. A change reported by the include sets the 1 bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.widget.WarningView;

public final class ActivityChargeBinding extends FragmentDelayedChargeBinding {

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the schedule card, slot 2 the included layout,
     * and slots 3 to 10 the views listed below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    /**
     * Maps each view id to its slot; a mismatch here would make the casts in the private
     * constructor fail.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 has every bit set, but i() at the end of the constructor overwrites it with 2; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] strArr = {"add_schedule_layout"};
        // The include named add_schedule_layout lives inside slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.add_schedule_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_view, 3);
        sViewsWithIds.put(R.id.delayed_charge_group, 4);
        sViewsWithIds.put(R.id.delayed_charge_title, 5);
        sViewsWithIds.put(R.id.delayed_charge_container, 6);
        sViewsWithIds.put(R.id.start_text, 7);
        sViewsWithIds.put(R.id.startTime, 8);
        sViewsWithIds.put(com.instabug.all.R.id.separator, 9);
        sViewsWithIds.put(R.id.smart_charge_banner, 10);
    }

    public ActivityChargeBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills the whole array before the private constructor runs and reads from it.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
    }

    // Maps the bound views once and hands them to the base binding.
    private ActivityChargeBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each index cast here must match the slot given in the static table or by the include
        // setup.
        super(bindingComponent, rootView, (CardView) bindings[1], (BindingBase2) bindings[2], (CardView) bindings[6], (ConstraintLayout) bindings[4], (TextView) bindings[5], (SmartChargeBanner) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (WarningView) bindings[3]);
        this.scheduleCard.setTag(null);
        // Makes this binding the include's container, but only when the include is present.
        ViewDataBinding included = this.addScheduleLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view lets a later lookup on that view return this binding.
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it also invalidates the include.
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            // The mask is cleared before the include flushes, so a change the include reports
            // during that flush marks this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        this.addScheduleLayout.executePendingBindings();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean mask is not enough; pending work in the include also counts as pending here.
        if (this.addScheduleLayout.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.addScheduleLayout.i();
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Only field id 0, the included layout, is watched; any other id reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeInclude1((BindingBase2) obj, i2);
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    private boolean onChangeInclude1(BindingBase2 include, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
