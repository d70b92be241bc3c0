/*
 * Builds the data binding for the disconnect-vehicle screen. mapBindings fills six slots, the root
 * plus the five ids listed in the static block, and the constructor casts each one to its field.
 * It also wires the two buttons straight to the activity, so no click handler is passed in from
 * outside.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleActivity;

/**
 * Data binding of layout activity_disconnect_vehicle (root tagged "layout/activity_disconnect_vehicle_0";
 * DisconnectVehicleActivity): the toolbar, the warning body and list, the confirm and cancel buttons, whose clicks
 * go to the activity that the layout's context is (onConfirm, onClose).
 */
public class ActivityDisconnectVehicleBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.warning_body, 2);
        sViewsWithIds.put(R.id.warning_list, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public final Toolbar toolbar;

    public final TextView warningBody;

    public final TextView warningList;

    public final Button confirmButton;

    public final Button cancelButton;

    public ActivityDisconnectVehicleBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDisconnectVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, 0, bindingComponent);
        toolbar = (Toolbar) views[1];
        warningBody = (TextView) views[2];
        warningList = (TextView) views[3];
        confirmButton = (Button) views[4];
        cancelButton = (Button) views[5];
        // Both listeners cast the clicked view's context to DisconnectVehicleActivity, so the
        // layout must be inflated with that activity as its context; a wrapped or different
        // context throws ClassCastException on click.
        confirmButton.setOnClickListener(v -> ((DisconnectVehicleActivity) v.getContext()).onConfirm());
        cancelButton.setOnClickListener(v -> ((DisconnectVehicleActivity) v.getContext()).onClose());
        ((View) views[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
