/*
 * Maps the root into three slots and keeps the toolbar from slot 1, leaving the nav host in slot 2
 * unstored; then it clears the root's tag, stores itself under R.id.dataBinding and invalidates.
 * inflate builds it from activity_ze_pass_nav_host through inflateBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of activity_ze_pass_nav_host (ZePassNavHostActivity) that com.pelderio.zepass.DataBinderMapperImpl
 * builds: the toolbar over the pass screens' nav host (slot 2). It binds no expressions.
 */
public final class ActivityZePassNavHostBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.navHost, 2);
    }

    public final Toolbar toolbar;

    public ActivityZePassNavHostBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 covers the root at slot 0 plus the two ids numbered in sViewsWithIds.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityZePassNavHostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        toolbar = (Toolbar) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityZePassNavHostBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, R.layout.activity_ze_pass_nav_host, null, false, null);
    }
}
