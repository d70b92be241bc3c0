/*
 * Data-binding class for a layout made of a ConstraintLayout root, a CustomAppBar toolbar and a
 * home navigation fragment container. It has no bound variables or observed fields, so its dirty
 * flag only records whether a bind is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.DataBindingComponent;

public final class MainAppBarBinding extends ActivityPairingDataCheckBinding {

    /**
     * The toolbar maps to slot 1 and the navigation container to slot 2; slot 0 is the root, which
     * gives the 3 slots mapped in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 makes hasPendingBindings true before the first bind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_home_fragment, 2);
    }

    @Override
    protected final void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the binding dirty, and requestRebind schedules the bind that clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int innerFieldId, Object object, int localFieldId) {
        return false;
    }

    public MainAppBarBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private MainAppBarBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (CustomAppBar) mapBindings[1]);
        FragmentContainerView navHomeFragment = (FragmentContainerView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int innerFieldId, Object object) {
        return true;
    }
}
