/*
 * Holds the OTS details dialog's views, already found by the caller, in typed fields and returns
 * the constraint root as the binding root. It looks up and inflates nothing, so each argument must
 * be the view its parameter names.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationWithActionView;

/**
 * View binding of dialog_fragment_ots_details, the red/blue OTS (service campaign) details dialog (OtsDetailsDialogFragment); the dialog finds its views itself and
 * builds this binding from them.
 */
public final class DialogFragmentOtsDetailsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final OneButton ctaAppointment;
    public final InformationWithActionView hideAlertInformationView;
    public final Toolbar toolbar;
    public final TextView tvOtsAlertDescription;
    public final TextView tvOtsDescription;
    public final TextView tvPageTitle;

    /**
     * Arguments are stored as given, with no null checks. The three adjacent TextView parameters
     * share a type, so passing them in the wrong order still compiles but puts the texts in the
     * wrong views.
     */
    public DialogFragmentOtsDetailsBinding(ConstraintLayout rootView, OneButton ctaAppointment, InformationWithActionView hideAlertInformationView, Toolbar toolbar, TextView tvOtsAlertDescription, TextView tvOtsDescription, TextView tvPageTitle) {
        this.rootView = rootView;
        this.ctaAppointment = ctaAppointment;
        this.hideAlertInformationView = hideAlertInformationView;
        this.toolbar = toolbar;
        this.tvOtsAlertDescription = tvOtsAlertDescription;
        this.tvOtsDescription = tvOtsDescription;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
