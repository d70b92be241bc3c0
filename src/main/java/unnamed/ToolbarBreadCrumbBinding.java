/*
 * Binding for a layout with an app bar, toolbar, bread crumb, divider and container, with no bound
 * variables and one dirty flag. The public constructor maps the root's views into a six-slot
 * array; the private one passes the bread crumb and toolbar to the superclass, clears the root's
 * tag, registers this binding on the view and marks it dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.IviBreadCrumb;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBreadCrumbBinding extends ActivityInitPinBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bread_crumb, 3);
        sViewsWithIds.put(com.instabug.all.R.id.divider, 4);
        sViewsWithIds.put(com.instabug.all.R.id.container, 5);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ToolbarBreadCrumbBinding(View abid, DataBindingComponent dbc) {
        // Six slots: 0 for the root ConstraintLayout plus the five ids registered above.
        this(abid, dbc, mapBindings(dbc, abid, 6, null, ToolbarBreadCrumbBinding.sViewsWithIds));
    }

    private ToolbarBreadCrumbBinding(View abid, DataBindingComponent dbc, Object[] bindings) {
        // Slots follow sViewsWithIds, so 3 is the bread crumb and 2 the toolbar.
        super(dbc, abid, (IviBreadCrumb) bindings[3], (Toolbar) bindings[2]);

        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FrameLayout container = (FrameLayout) bindings[5];
        View divider = (View) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this binding on the view under R.id.dataBinding lets the view be mapped back to
        // it.
        abid.setTag(R.id.dataBinding, this);

        // Runs last, so requestRebind is called only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int remoteFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
