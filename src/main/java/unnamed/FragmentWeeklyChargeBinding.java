/*
 * Builds the weekly charge binding for the data binding mapper. The public constructor has
 * mapBindings fill five slots, slot 0 the root and slots 1 to 4 the views in VIEW_IDS, then passes
 * those four views to the parent binding. With no variables, the dirty flag only tracks whether a
 * pass is due: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;

/**
 * The binding of fragment_weekly_charge (WeeklyChargeFragment, the weekly charge programmes) that the
 * mapper builds: smart charge banner, loader, the programmes list and the empty text.
 */
public final class FragmentWeeklyChargeBinding extends SmartChargeBannerBinding2 {

    /**
     * Maps each view id to its slot in the array from mapBindings; e.g. recycler_view lands in
     * slot 3, which the private constructor casts to RecyclerView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pb_data_processing, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
        VIEW_IDS.put(R.id.smart_charge_banner, 1);
        VIEW_IDS.put(R.id.tv_empty_schedule, 4);
    }

    public long mDirtyFlags = -1L;

    /** The mapper's constructor: the views of fragment_weekly_charge, mapped by VIEW_IDS. */
    public FragmentWeeklyChargeBinding(View root, Object bindingComponent) {
        // The component arrives as Object and is cast to DataBindingComponent, so any other type
        // throws ClassCastException; 5 is the slot count, one above the highest index in VIEW_IDS.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FragmentWeeklyChargeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (SmartChargeBanner) bindings[1], (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
