/*
 * Binding that maps two views, a ConstraintLayout at index 0 and a SmartChargeBanner at index 1.
 * The constructor clears the ConstraintLayout's tag, stores this binding on the root view under
 * R.id.dataBinding and calls i() to mark itself dirty. c() clears that mark and g() reports
 * whether it is set. No variables or observable fields are tracked, so the mark only records
 * whether a pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;

public final class SmartChargeBannerBinding extends BaseBinding {
    
    public static final SparseIntArray bindingIds;
    /**
     * -1 until the constructor's call to i() sets it to 1; c() resets it to 0.
     */
    public long dirtyFlags = -1L;

    /** fragment_instant_charge (InstantChargeFragment), which the app mapper binds with this class. */
    public static SmartChargeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_instant_charge, parent, attachToParent, null);
    }

    public SmartChargeBanner getSmartChargeBanner() {
        return banner;
    }

    public SmartChargeBannerBinding(View root, DataBindingComponent bindingComponent) {
        // Two views are mapped; bindingIds puts smart_charge_banner at index 1, which the private
        // constructor casts to SmartChargeBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, bindingIds));
    }

    private SmartChargeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SmartChargeBanner) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view lets later lookups of that view find this object
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            return dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    static {
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.smart_charge_banner, 1);
    }
}
