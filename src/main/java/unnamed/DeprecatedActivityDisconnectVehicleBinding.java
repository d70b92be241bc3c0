/*
 * mapBindings collects the layout's views into an array indexed by the numbers in sViewsWithIds.
 * The private constructor passes those slots on to ToolbarPageBinding. The layout has no
 * variables: setVariable accepts none, executeBindings does nothing, and invalidateAll only
 * requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * Data binding of layout deprecated_activity_disconnect_vehicle (root tagged
 * "layout/deprecated_activity_disconnect_vehicle_0"; DeprecatedDisconnectVehicleActivity reads it as
 * ToolbarPageBinding): the toolbar, title, subtitle, caption and the action button.
 */
public class DeprecatedActivityDisconnectVehicleBinding extends ToolbarPageBinding {

    /**
     * Maps each view id to its slot in the views array; slot 0 is not listed here, and the
     * constructor reads it as views[0].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.caption_view, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    public DeprecatedActivityDisconnectVehicleBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is the array size, slots 0 to 5, one past the highest index listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeprecatedActivityDisconnectVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed in ToolbarPageBinding's parameter order, not index order: title 2,
        // button 5, toolbar 1, subtitle 3, caption 4.
        super(bindingComponent, root, (OneTextView) views[2], (OneButton) views[5], (Toolbar) views[1],
                (TextView) views[3], (TextView) views[4]);
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since with no variables there is never anything to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
