/*
 * Data binding class for the tyre pressure screen, with views but no bound variables. The
 * constructor maps the inflated hierarchy into a 19-slot array using VIEW_IDS, then hands 15 of
 * those views to PictoContentBinding. With nothing to bind, executeBindings only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationPictoContentView;

public final class TyrePressureBinding extends PictoContentBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these ids use 1 to 18,
     * and one id comes from the library's R class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so bindings are reported as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS.put(R.id.progressbar, 1);
        VIEW_IDS.put(com.instabug.all.R.id.scrollView, 2);
        VIEW_IDS.put(R.id.tyre_pressure_layout, 3);
        VIEW_IDS.put(R.id.tvSubtitle, 4);
        VIEW_IDS.put(R.id.carSection, 5);
        VIEW_IDS.put(R.id.imgCar, 6);
        VIEW_IDS.put(R.id.imgWheel, 7);
        VIEW_IDS.put(R.id.tvFrontLeftTyre, 8);
        VIEW_IDS.put(R.id.tvFrontLeftTyreDesc, 9);
        VIEW_IDS.put(R.id.tvRearLeftTyre, 10);
        VIEW_IDS.put(R.id.tvRearLeftTyreDesc, 11);
        VIEW_IDS.put(R.id.tvFrontRightTyre, 12);
        VIEW_IDS.put(R.id.tvFrontRightTyreDesc, 13);
        VIEW_IDS.put(R.id.tvRearRightTyre, 14);
        VIEW_IDS.put(R.id.tvRearRightTyreDesc, 15);
        VIEW_IDS.put(R.id.cvInformation, 16);
        VIEW_IDS.put(R.id.tvToKnowMore, 17);
        VIEW_IDS.put(R.id.btnGuideUtilisation, 18);
    }

    public TyrePressureBinding(final View root, DataBindingComponent component) {
        // 19 slots: the root at index 0 plus the 18 mapped views.
        this(component, root, mapBindings(component, root, 19, null, VIEW_IDS));
    }

    private TyrePressureBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index must match the slot VIEW_IDS gives that view; a wrong index throws
        // ClassCastException or binds the wrong view.
        super(component, root, ((OneButton) bindings[18]), ((InformationPictoContentView) bindings[16]), ((AppCompatImageView) bindings[7]), ((ProgressBar) bindings[1]), ((TextView) bindings[8]), ((TextView) bindings[9]), ((TextView) bindings[12]), ((TextView) bindings[13]), ((TextView) bindings[10]), ((TextView) bindings[11]), ((TextView) bindings[14]), ((TextView) bindings[15]), ((TextView) bindings[4]), ((TextView) bindings[17]), ((ConstraintLayout) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, so later lookups on that view
        // return it.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
