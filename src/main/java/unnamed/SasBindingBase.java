/*
 * Abstract binding that keeps the password-reset confirmation screen's nine views as public
 * fields. The base class receives the root and the binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.widget.OneTextView;

/**
 * Binding of fragment_rest_pass_confirmation (ResetPassConfirmationFragment, after a password reset
 * request): app bar, SAS header, title and message, the "not received" hints, resend button, loader.
 */
public abstract class SasBindingBase extends BaseDataBinding {

    public final CustomAppBar appBar;
    public final HeaderSasLayout sasHeader;
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    /**
     * The resend action is a OneTextView, not a button widget.
     */
    public final OneTextView resendEmailButton;
    public final TextView messageText;
    public final TextView notReceivedText;
    public final TextView notReceivedSasText;
    /**
     * Holds the screen's title, separate from the app bar.
     */
    public final TextView titleText;

    /**
     * The binding component comes first here but last in the call to the base class. The views
     * after root follow the field order.
     */
    protected SasBindingBase(Object bindingComponent, View root, CustomAppBar appBar, HeaderSasLayout sasHeader, ConstraintLayout layout, ProgressBar progressBar, OneTextView resendEmailButton, TextView messageText, TextView notReceivedText, TextView notReceivedSasText, TextView titleText) {
        super(root, 0, bindingComponent);
        this.appBar = appBar;
        this.sasHeader = sasHeader;
        this.layout = layout;
        this.progressBar = progressBar;
        this.resendEmailButton = resendEmailButton;
        this.messageText = messageText;
        this.notReceivedText = notReceivedText;
        this.notReceivedSasText = notReceivedSasText;
        this.titleText = titleText;
    }
}
