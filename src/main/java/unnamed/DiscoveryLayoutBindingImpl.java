/*
 * Data binding for a ConstraintLayout root that hosts three included layouts. The binding accepts
 * any variable without storing it. The constructor maps the views, registers each included binding
 * as contained and schedules a first rebind. After that, mDirtyFlags collects one bit per child
 * change reported through onFieldChange. Executing or querying bindings clears or reads those bits
 * and then delegates to the three child bindings.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class DiscoveryLayoutBindingImpl extends FragmentDiscoveryCarsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Four binding slots: the root plus the three includes.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // All three layouts are included under slot 0 (the root) and fill slots 1, 2 and 3 in the
        // order of the names.
        includedLayouts.setIncludes(0, new String[]{"discovery_timeout_layout", "discovery_ongoing_search_layout", "discovery_cars_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.discovery_timeout_layout, R.layout.discovery_ongoing_search_layout, R.layout.discovery_cars_layout});
    }

    public DiscoveryLayoutBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills the four-slot array, with index 0 holding the
        // root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private DiscoveryLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (DiscoveryCarsLayoutBinding) bindings[3], (DiscoveryOngoingSearchLayoutBinding) bindings[2], (DiscoveryTimeoutLayoutBinding) bindings[1]);
        // All bits set, so the first executeBindings treats everything as dirty.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.searchLayout;
        if (viewDataBinding != null) {
            // Each non-null child is registered as contained, tying it to this binding's
            // lifecycle.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.noVehicleLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.timeoutLayout;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view lets DataBindingUtil look this binding up from the view later.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions of its own, executing only clears the flags and then flushes
            // each child.
            this.mDirtyFlags = 0L;
        }
        timeoutLayout.executePendingBindings();
        noVehicleLayout.executePendingBindings();
        searchLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own dirty bits are checked under the lock; the children are asked afterwards,
            // and the first true result short-circuits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeoutLayout.hasPendingBindings()) {
            return true;
        }
        if (noVehicleLayout.hasPendingBindings()) {
            return true;
        }
        return searchLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies above the three child bits 1, 2 and 4 and marks the whole binding
            // invalid.
            this.mDirtyFlags = 8L;
        }
        timeoutLayout.requestRebind();
        noVehicleLayout.requestRebind();
        searchLayout.requestRebind();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each localFieldId maps to a child type and bit: 0 is the ongoing-search binding (bit 1),
        // 1 the cars binding (bit 2), 2 the timeout binding (bit 4); any other id is ignored.
        if (localFieldId == 0) {
            return setFlag((DiscoveryOngoingSearchLayoutBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return setFlag((DiscoveryCarsLayoutBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return setFlag((DiscoveryTimeoutLayoutBinding) object, fieldId);
    }

    private boolean setFlag(DiscoveryOngoingSearchLayoutBinding binding, int fieldId) {
        // Only fieldId 0, data binding's all-properties id, marks the child dirty; any other
        // property change is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean setFlag(DiscoveryCarsLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean setFlag(DiscoveryTimeoutLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, but nothing is stored, so no variable affects
        // the views.
        return true;
    }
}
