package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Data binding of layout activity_delete_vehicle (root tagged "layout/activity_delete_vehicle_0"): the vehicle
 * deletion page of DeleteVehicleActivity: the app bar, the car's information block, the reason spinner, the
 * confirmation text and the two buttons; variable vehicle is the car being deleted.
 */
public class DeleteVehicleBinding extends BaseDataBinding {
    public final CustomAppBar appBar;
    public final DeleteCarInformationBinding vehicleInfo;
    public final TextView askReasonText;
    public final Spinner reasonsSpinner;
    public final TextView confirmDeletionText;
    public final Button validButton;
    public final Button cancelButton;
    private CarBoundView vehicle;

    public DeleteVehicleBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        appBar = root.findViewById(R.id.app_bar);
        vehicleInfo = new DeleteCarInformationBinding(root.findViewById(R.id.vehicle_info));
        askReasonText = root.findViewById(R.id.ask_reason_text);
        reasonsSpinner = root.findViewById(R.id.reasons_spinner);
        confirmDeletionText = root.findViewById(R.id.confirm_deletion_text);
        validButton = root.findViewById(R.id.valid_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public CarBoundView getVehicle() {
        return vehicle;
    }

    public void setVehicle(CarBoundView vehicle) {
        this.vehicle = vehicle;
    }
}
