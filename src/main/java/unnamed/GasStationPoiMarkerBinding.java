package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

public final class GasStationPoiMarkerBinding extends SectionBinding {

    /**
     * Four binding slots: 0 is the root LinearLayout, 1 the header, 2 the included marker layout,
     * 3 the distance TextView.
     */
    public static final BaseBinding.LayoutIncludes sIncludes = new BaseBinding.LayoutIncludes(4);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The included marker layout sits inside the root (slot 0) and is bound into slot 2.
        sIncludes.setIncludes(0, new int[]{2}, new int[]{R.layout.gas_station_poi_marker}, new String[]{"gas_station_poi_marker"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.distance, 3);
    }

    public GasStationPoiMarkerBinding(View view, BindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, BaseBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GasStationPoiMarkerBinding(View view, BindingComponent dataBindingComponent, Object[] mapBindings) {
        // The header is bound only if present, so it may be null. Slots 2 and 3 are cast without a
        // check.
        super(dataBindingComponent, view, (TextView) mapBindings[3], mapBindings[1] != null ? HeaderBinding.bind((View) mapBindings[1]) : null, (PoiMarkerBinding) mapBindings[2]);
        // Point the included binding back at this one so its changes can reach this binding.
        BaseBinding viewDataBinding = this.footerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.containingBinding = this;
        }
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and binds at once, so the views hold values before the
        // constructor returns.
        requestRebind();
    }

    @Override
    public final void clearDirtyState() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing this binding also flushes the included marker binding.
        this.footerBinding.runPendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Bit 2 means a full rebind. Bit 1 is set only by onFieldChange.
            this.mDirtyFlags = 2L;
        }
        this.footerBinding.requestRebind();
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 (the included marker) with inner id 0 marks this binding dirty. Every
        // other change is ignored.
        if (i != 0) {
            return false;
        }
        PoiMarkerBinding markerBinding = (PoiMarkerBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChangeLocal(int innerFieldId, Object object) {
        return true;
    }
}
