package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.IviBreadCrumb;

public final class ToolbarBreadCrumbBinding extends ViewDataBindingBase3 {

    /**
     * Each id's value is its index in bindings. Index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bread_crumb, 3);
        sViewsWithIds.put(com.instabug.all.R.id.divider, 4);
        sViewsWithIds.put(com.instabug.all.R.id.container, 5);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's i() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ToolbarBreadCrumbBinding(View abid, r73 dbc) {
        // Six slots cover the root at 0 plus the highest mapped index, 5.
        this(abid, dbc, hvb.k(dbc, abid, 6, null, ToolbarBreadCrumbBinding.sViewsWithIds));
    }

    private ToolbarBreadCrumbBinding(View abid, r73 dbc, Object[] bindings) {
        super(dbc, abid, (IviBreadCrumb) bindings[3], (Toolbar) bindings[2]);

        // The casts check the layout's view types. A changed type throws ClassCastException here.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FrameLayout container = (FrameLayout) bindings[5];
        View divider = (View) bindings[4];

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        // Stores this binding on the view under R.id.dataBinding so it can be found from the view.
        abid.setTag(R.id.dataBinding, this);

        // Runs last, after every field is set.
        i();
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int remoteFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object object) {
        return true;
    }
}
