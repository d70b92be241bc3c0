/*
 * Binds a screen made of a view pager, its page indicator, a submit button and an included toolbar
 * layout. The static tables map the included layout and view ids to slots of a five-entry bindings
 * array, which the constructor casts into the base-class fields. mDirtyFlags uses bit 1 for a
 * toolbar change and bit 2 for full invalidation, and the pending, execute and invalidate calls
 * each pass on to the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SmartChargeFragmentBinding extends ViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Slot 1 holds the included toolbar binding, placed inside the root at slot 0.
        includedLayouts.setIncludes(0, new String[]{"toolbar_dialog_fragment"}, new int[]{1}, new int[]{R.layout.toolbar_dialog_fragment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 2 to 4, matching the casts in the constructor.
        sparseIntArray.put(R.id.smart_charge_view_pager, 2);
        sparseIntArray.put(R.id.smart_charge_view_pager_indicator, 3);
        sparseIntArray.put(R.id.smart_charge_submit_button, 4);
    }

    public SmartChargeFragmentBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SmartChargeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ToolbarDialogFragmentBinding) bindings[1], (OneButton) bindings[4], (ViewPager) bindings[2], (ViewPagerPageIndicator) bindings[3]);
        // All bits are set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding or the included toolbar has dirty flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeToolbar((ToolbarDialogFragmentBinding) object, fieldId);
    }

    private boolean onFieldChangeToolbar(ToolbarDialogFragmentBinding appBarBinding7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The binding declares no variables and returns true for any id without storing the value.
        return true;
    }
}
