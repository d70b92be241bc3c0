package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/** Data binding of layout activity_mileage_pairing (root tagged "layout/activity_mileage_pairing_0"): the views it reads by id. */
public final class ActivityMileagePairingBinding extends ConstraintLayoutAppBarBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.mileage_nav_host_fragment, 2);
    }

    public final ConstraintLayout rootLayout;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long dirtyFlags = -1L;

    public ActivityMileagePairingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CustomAppBar appBar) {
        super(bindingComponent, root, rootLayout, appBar);
        this.rootLayout = rootLayout;
    }

    /** The module mapper maps this layout's views itself, through this public door. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
