/*
 * Holds the views of one maintenance appointment card as the layout class passes them in. Nothing
 * is inflated or looked up here, and getRoot returns the card's ConstraintLayout.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.widget.InformationPictoContentView;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.TagView;

/** View binding of layout maintenance_appointment_layout (AppointmentLayout looks its views up itself). */
public final class MaintenanceAppointmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final TextView addressTv;
    public final TextView dateTv;
    public final TextView interventionTv;
    public final TagView appointmentStatusTv;
    public final TextView appointmentTv;
    public final InformationPictoContentView cvAppointmentInformation;
    public final OneTextView showDetailsTv;
    public final TextView timeTv;

    /**
     * The arguments are positional and five of them are plain TextViews. Swapping two of those,
     * such as dateTv and timeTv, still compiles but wires each field to the wrong text.
     */
    public MaintenanceAppointmentLayoutBinding(@NonNull ConstraintLayout rootView, TextView addressTv, TextView dateTv,
            TextView interventionTv, TagView appointmentStatusTv, TextView appointmentTv,
            InformationPictoContentView cvAppointmentInformation, OneTextView showDetailsTv, TextView timeTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.dateTv = dateTv;
        this.interventionTv = interventionTv;
        this.appointmentStatusTv = appointmentStatusTv;
        this.appointmentTv = appointmentTv;
        this.cvAppointmentInformation = cvAppointmentInformation;
        this.showDetailsTv = showDetailsTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
