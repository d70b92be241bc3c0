package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The vehicle deletion page's information block (layout delete_car_information): variable
 * deleteCarInformationTitle is the text of the chosen deletion reason.
 */
public class DeleteCarInformationBinding extends BaseDataBinding {
    private String deleteCarInformationTitle;

    public DeleteCarInformationBinding(View root) {
        super(root, 0, null);
    }

    public String getDeleteCarInformationTitle() {
        return deleteCarInformationTitle;
    }

    public void setDeleteCarInformationTitle(String deleteCarInformationTitle) {
        this.deleteCarInformationTitle = deleteCarInformationTitle;
        ((TextView) getRoot()).setText(deleteCarInformationTitle);
    }

    /** The chosen reason's text, as DeprecatedDeleteVehicleActivity sets it. */
    public void setInfoWording(String infoWording) {
        setDeleteCarInformationTitle(infoWording);
    }
}
