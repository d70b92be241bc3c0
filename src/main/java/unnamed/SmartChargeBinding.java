/*
 * Data-binding class for a smart charge dialog with an included toolbar binding and three views
 * found by id: a view pager, its page indicator and a submit button. A dirty-flag field tracks
 * pending work. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * clears the flags and runs the toolbar binding, and onFieldChange marks changes reported by the
 * toolbar.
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

public final class SmartChargeBinding extends DialogFragmentSmartChargeBinding {
    /**
     * Five binding slots; slot 1 holds the included toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a fresh binding counts as pending until executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayoutNames = {"toolbar_dialog_fragment"};
        // The root layout at index 0 includes toolbar_dialog_fragment into slot 1.
        sIncludes.setIncludes(0, includedLayoutNames, new int[]{1}, new int[]{R.layout.toolbar_dialog_fragment});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the indexes the private constructor reads: 2 for the pager, 3
        // for the indicator, 4 for the submit button.
        sViewsWithIds.put(R.id.smart_charge_view_pager, 2);
        sViewsWithIds.put(R.id.smart_charge_view_pager_indicator, 3);
        sViewsWithIds.put(R.id.smart_charge_submit_button, 4);
    }

    public SmartChargeBinding(View root, DataBindingComponent component) {
        // mapBindings fills the five-slot array from the view tree, and the private constructor
        // then unpacks it by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private SmartChargeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ToolbarDialogFragmentBinding) bindings[1]);
        final OneButton submitButton = (OneButton) bindings[4];
        final ViewPager viewPager = (ViewPager) bindings[2];
        final ViewPagerPageIndicator viewPagerPageIndicator = (ViewPagerPageIndicator) bindings[3];
        ViewDataBinding toolbarBinding = this.containedBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the view can be mapped back to
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock first, then the included binding runs outside
            // it.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(containedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar binding has some.
        if (containedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 rather than OR-ing it in, which replaces any earlier flag bits.
            mDirtyFlags = 2L;
        }
        containedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included toolbar, is observed. Its fieldId 0 sets bit 1 and
        // reports a change; other ids report none.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarDialogFragmentBinding smartChargeAppBar = (ToolbarDialogFragmentBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing anything.
        return true;
    }
}
