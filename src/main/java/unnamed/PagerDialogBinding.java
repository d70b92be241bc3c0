/*
 * Data binding for a layout with an included close-button toolbar, a view pager, a page indicator
 * and a done button. The static tables give mapBindings six slots: 0 is the root ConstraintLayout,
 * 1 the included toolbar, and 2 to 5 the views with ids. The constructor hands slots 1, 3, 4 and 5
 * to the superclass. Dirty bits live in dirtyFlags under this object's monitor, and the toolbar
 * binding is invalidated, checked and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;

public final class PagerDialogBinding extends FragmentInformationLegalRequirementsStyleBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_dialog_fragment_with_close_button"}, new int[]{1}, new int[]{R.layout.toolbar_dialog_fragment_with_close_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vHorizontalLine, 2);
        sparseIntArray.put(R.id.tvDone, 3);
        sparseIntArray.put(com.instabug.all.R.id.pager, 4);
        sparseIntArray.put(R.id.pagerIndicator, 5);
    }

    public PagerDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    /**
     * Clears the dirty bits under the lock, then executes the included toolbar binding; no view of
     * its own is updated here.
     */
    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Pending when any own dirty bit is set or the toolbar still has pending work; the lock covers
     * only the own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 4 rather than adding a bit, then invalidates the toolbar and asks
     * for a rebind.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the observed toolbar, is handled; a change with field id 0 sets bit 1
     * and is reported as a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarWithCloseButtonBinding) obj, fieldId);
    }

    private boolean onChangeToolbar(ToolbarWithCloseButtonBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Accepts only variable id 105, whose value must be an EngineStartViewModel or the cast
     * throws; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (105 != variableId) {
            return false;
        }
        EngineStartViewModel viewModel = (EngineStartViewModel) obj;
        return true;
    }

    private PagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarWithCloseButtonBinding) bindings[1], (ViewPager) bindings[4], (ViewPagerPageIndicator) bindings[5], (OneButton) bindings[3]);
        // All bits are set here until i() narrows the flags to 4.
        this.dirtyFlags = -1;
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            ViewBindingAccess.setContainingBinding(toolbar, this);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After tagging the root with this binding, i() sets the initial flags and requests the
        // first rebind.
        root.setTag(R.id.dataBinding, this);
        i();
    }
}
