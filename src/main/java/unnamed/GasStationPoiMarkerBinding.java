/*
 * Data-binding class for a LinearLayout root holding a header, a distance TextView and an included
 * gas_station_poi_marker layout. The included layout's binding serves as the footer, and its
 * pending work, invalidation and dirty state are folded into this binding's own. mDirtyFlags
 * records whether a bind is due and is always read or written under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

public final class GasStationPoiMarkerBinding extends SectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The root, at slot 0, includes the gas_station_poi_marker layout into slot 2; header maps
        // to slot 1 and distance to slot 3, which fills the 4 slots that mapBindings allocates.
        sIncludes.setIncludes(0, new String[]{"gas_station_poi_marker"}, new int[]{2}, new int[]{R.layout.gas_station_poi_marker});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.distance, 3);
    }

    public GasStationPoiMarkerBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GasStationPoiMarkerBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 3 is cast to the distance TextView, slot 1 is bound as a header only when present
        // (otherwise null), and slot 2 is the included layout's binding.
        super(dataBindingComponent, view, (TextView) mapBindings[3], mapBindings[1] != null ? HeaderBinding.bind((View) mapBindings[1]) : null, (ViewDataBindingBase4) mapBindings[2]);
        setContainedBinding(this.footerBinding);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Storing this binding as the view's R.id.dataBinding tag lets it be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.footerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        // Replaces any earlier bits with the value 2, invalidates the footer as well, and then
        // binds immediately.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.footerBinding.invalidateAll();
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        ViewDataBindingBase4 markerBinding = (ViewDataBindingBase4) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int innerFieldId, Object object) {
        return true;
    }
}
