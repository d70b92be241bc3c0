/*
 * A data binding for a layout with a root ConstraintLayout, an inner ConstraintLayout, an app bar,
 * a toolbar, a save button and an included modify_password_fields layout, whose binding the base
 * class holds as form. This binding's own dirty flags and the included binding's state are handled
 * together. Invalidating, checking for pending work and executing bindings all pass through to
 * form. The only variable accepted is a ConsentViewModelKey under id 84.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PasswordSettingsBinding extends ActivityChangePasswordBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There are six slots. Slots 0 and 1 are the ConstraintLayouts, and the included fields
        // binding sits in slot 2 inside the layout in slot 1. Slots 3 to 5 hold the app bar, the
        // toolbar and the save button.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"modify_password_fields"}, new int[]{2}, new int[]{R.layout.modify_password_fields});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.button_save, 5);
    }

    public PasswordSettingsBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private PasswordSettingsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (OneButton) bindings[5], (ModifyPasswordFieldsBinding) bindings[2]);
        this.mDirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        OneButton oneButton = (OneButton) bindings[5];
        ModifyPasswordFieldsBinding fieldsBinding = (ModifyPasswordFieldsBinding) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding as the container of the included fields binding; this step is
        // skipped when form is null.
        ViewDataBinding includedBinding = this.form;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included fields binding is executed right after this one, so a single
        // executeBindings call brings both layouts up to date.
        executeBindingsOn(this.form);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when this binding's flags are non-zero or when the included
        // binding reports its own; the second check runs outside the lock.
        return this.form.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 4 and also invalidates form before requesting a rebind, so both
            // layouts are rebound together.
            this.mDirtyFlags = 4L;
        }
        this.form.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 with property id 0 sets bit 1 and reports a change; any other
        // combination returns false and leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        ModifyPasswordFieldsBinding fieldsBinding = (ModifyPasswordFieldsBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 84 is refused with false. For id 84 the object is cast to
        // ConsentViewModelKey, so an object of another type throws ClassCastException.
        if (84 != i) {
            return false;
        }
        this.viewModel = (ConsentViewModelKey) obj;
        return true;
    }
}
