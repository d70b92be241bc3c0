/*
 * Binds the legacy vehicle deletion layout by looking up each view with findViewById in the
 * constructor. The delete_car_information view is wrapped in a DeleteCarInformationBinding, so its
 * text is set through that binding's setters. inflate builds the binding with no
 * DataBindingComponent. Several getters expose fields under other names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout deprecated_activity_delete_vehicle (root tagged "layout/deprecated_activity_delete_vehicle_0"):
 * the vehicle deletion page of DeleteVehicleFragment: the car's picture and name, the reason spinner, the chosen
 * reason's information block and the two buttons.
 */
public class DeprecatedActivityDeleteVehicleBinding extends BaseDataBinding {
    public final ImageView carImage;
    public final TextView deleteCarModelName;
    public final TextView spinnerCancelReasonTitle;
    public final Spinner car;
    public final DeleteCarInformationBinding deleteCarInformation;
    public final Button yesBtn;
    public final Button cancel;

    public DeprecatedActivityDeleteVehicleBinding(View root, DataBindingComponent bindingComponent) {
        // The lookups below are plain findViewById calls, so an id absent from the layout leaves
        // that field null instead of throwing.
        super(root, 0, bindingComponent);
        carImage = root.findViewById(R.id.car_image);
        deleteCarModelName = root.findViewById(R.id.delete_car_model_name);
        spinnerCancelReasonTitle = root.findViewById(R.id.spinner_cancel_reason_title);
        car = root.findViewById(R.id.car);
        // The block is wrapped rather than kept as a view; the wrapper's setters cast its
        // getRoot() to TextView when they set the text.
        deleteCarInformation = new DeleteCarInformationBinding(root.findViewById(R.id.delete_car_information));
        yesBtn = root.findViewById(R.id.yes_btn);
        cancel = root.findViewById(R.id.cancel);
        // Any tag on the root is cleared, then this binding is stored on the root under
        // R.id.dataBinding; invalidateAll runs last, after every field is assigned.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // The views under the names DeprecatedDeleteVehicleActivity reads.
    public Spinner getReasonSpinner() {
        return car;
    }

    public TextView getAskReasonText() {
        return spinnerCancelReasonTitle;
    }

    public TextView getCarName() {
        return deleteCarModelName;
    }

    public Button getValidButton() {
        return yesBtn;
    }

    public Button getCancelButton() {
        return cancel;
    }

    public static DeprecatedActivityDeleteVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added afterwards, so root is the layout's own root view
        // and not parent.
        View root = inflater.inflate(R.layout.deprecated_activity_delete_vehicle, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return new DeprecatedActivityDeleteVehicleBinding(root, null);
    }
}
