/*
 * Maps the inflated root into three slots and keeps only the app bar from slot 1; the nav host in
 * slot 2 is kept in no field. It then clears the root's layout tag, stores itself under
 * R.id.dataBinding and invalidates. A single dirty flag tracks the pending pass: i() raises it,
 * g() reports it and c() clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * The binding of activity_resale (ResaleActivity) that com.pelderio.resale.DataBinderMapperImpl
 * builds: the app bar over the resale nav host. Slot 0 is the root; it binds no expressions.
 */
public final class ActivityResaleBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public final CustomAppBar toolbar;
    /**
     * -1 sets every bit, so g() is true from construction until c() first runs.
     */
    public long dirtyFlags = -1;

    public ActivityResaleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityResaleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        toolbar = (CustomAppBar) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}
