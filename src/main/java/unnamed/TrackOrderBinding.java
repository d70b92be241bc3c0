/*
 * Data binding for a track-order header layout with no variables. The constructor maps eleven
 * views by id and hands the typed children to the superclass. It then tags the root view with this
 * binding and schedules the first bind. A single dirty flag records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;

public final class TrackOrderBinding extends TrackOrderDetailHeaderBinding {

    /**
     * Maps ten child view ids to slots 1 to 10; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, which is nonzero, so the binding reports pending work even before
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_trackorder_background, 1);
        VIEW_IDS.put(R.id.cv_key_delivery, 2);
        VIEW_IDS.put(R.id.iv_key_delivery, 3);
        VIEW_IDS.put(R.id.tv_key_delivery_label, 4);
        VIEW_IDS.put(R.id.tv_key_delivery_text, 5);
        VIEW_IDS.put(R.id.guideline_trackorder, 6);
        VIEW_IDS.put(R.id.tv_order_label, 7);
        VIEW_IDS.put(R.id.tv_order_id, 8);
        VIEW_IDS.put(R.id.tv_order_specs_cta, 9);
        VIEW_IDS.put(R.id.iv_car_rendition, 10);
    }

    public TrackOrderBinding(View view, DataBindingComponent component) {
        // 11 is the slot count: the root plus the ten mapped ids.
        this(view, component, BaseDataBinding.mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private TrackOrderBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Each slot is cast to its expected view type, so a view of another type at that id throws
        // ClassCastException.
        super(component, view, (FrameLayout) objArr[2], (AppCompatImageView) objArr[10], (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7],
                (OneTextView) objArr[9]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tagging the root with dataBinding lets this binding be looked up again from its view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
