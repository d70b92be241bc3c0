/*
 * Has the same shape as the fluids section. The operations list is exposed as
 * rvOperationStaticMaintenance for StaticMaintenanceActivity to fill, and c() writes no view, only
 * clearing the dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance;

/**
 * The binding of content_section_operations (the operations section of StaticMaintenanceActivity's page) that
 * com.pelderio.maintenance.DataBinderMapperImpl builds: the section's list, which the activity
 * fills. Slot 0 is the root; the maintenance variable binds no view.
 */
public final class ContentSectionOperationsBinding extends BaseDataBinding {
    /**
     * Gives the list's id slot 1 among the two slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_operation_static_maintenance, 1);
    }

    public final RecyclerView rvOperationStaticMaintenance;
    private StaticMaintenance maintenance;
    /**
     * -1 at creation makes g() true until c() has run once.
     */
    public long dirtyFlags = -1;

    public ContentSectionOperationsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentSectionOperationsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        rvOperationStaticMaintenance = (RecyclerView) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No change to dirtyFlags here, so a new maintenance value does not by itself make g() return
     * true.
     */
    public void setMaintenance(StaticMaintenance maintenance) {
        this.maintenance = maintenance;
    }

    @Override
    public void c() {
        // Clearing under the lock that g() and i() also take keeps reads and writes of the flag
        // consistent across threads.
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
