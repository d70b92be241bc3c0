/*
 * Wraps the included services table in its own binding and forwards each step to it. c() runs the
 * table's bindings after clearing its own flag, g() reports pending work if either has any, and
 * i() invalidates both.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance;

/**
 * The binding of content_section_services (the services section of StaticMaintenanceActivity's
 * page) that com.pelderio.maintenance.DataBinderMapperImpl builds: slot 0 is the root, slot 1 the
 * included services table (content_services_table_layout). The maintenance variable binds no view.
 */
public final class ContentSectionServicesBinding extends BaseDataBinding {
    /**
     * The size 2 matches the two slots passed to mapBindings: the include is declared under slot
     * 0's view, and its binding lands in slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"content_services_table_layout"}, new int[] {1},
                new int[] {R.layout.content_services_table_layout});
    }

    public final SpinnerRecyclerBinding contentServicesTable;
    private StaticMaintenance maintenance;
    public long dirtyFlags = -1;

    public ContentSectionServicesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ContentSectionServicesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 1, bindingComponent);
        contentServicesTable = (SpinnerRecyclerBinding) bindings[1];
        setContainedBinding(contentServicesTable);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setMaintenance(StaticMaintenance maintenance) {
        this.maintenance = maintenance;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs even when this binding had nothing of its own to bind, so the table's pending
        // changes are applied in the same pass.
        executeBindingsOn(contentServicesTable);
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a change in the table alone, with this binding's flag at 0,
        // still counts as pending.
        return contentServicesTable.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        contentServicesTable.invalidateAll();
        o();
    }
}
