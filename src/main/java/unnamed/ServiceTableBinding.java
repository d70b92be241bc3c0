/*
 * Binds the service-table layout: a root linear layout holding a year-period spinner and a
 * services recycler view. The constructor resolves the views into three slots and hands slots 1
 * and 2 to the superclass. It then tags the root view with this binding and marks it dirty.
 * mDirtyFlags is guarded by the instance lock; i() sets it, c() clears it and g() tests it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

public final class ServiceTableBinding extends SpinnerRecyclerBinding {
    /**
     * Maps view ids to their slot in the array from mapBindings: the spinner goes to slot 1 and
     * the recycler view to slot 2.
     */
    public static final SparseIntArray SPARSE_ID_MAP;
    public long mDirtyFlags;

    static {

        SPARSE_ID_MAP = new SparseIntArray();
        ServiceTableBinding.SPARSE_ID_MAP.put(R.id.spinner_year_period, 1);
        ServiceTableBinding.SPARSE_ID_MAP.put(R.id.rv_services_table_static_maintenance, 2);
    }

    public ServiceTableBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, ServiceTableBinding.SPARSE_ID_MAP));

    }

    private ServiceTableBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0 holds the root layout, which is not in SPARSE_ID_MAP; its tag is cleared just
        // below.
        super(dataBindingComponent, view, (RecyclerView) array[2], (AppCompatSpinner) array[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        // Tagging the root view with this binding ties the binding object to its view.
        view.setTag(R.id.dataBinding, this);
        this.i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean s(final int variableId, final Object value) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }
}
