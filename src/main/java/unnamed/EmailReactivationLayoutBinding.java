/*
 * Holds the views of the e-mail reactivation body, found once by id in the constructor, and offers
 * two inflate entry points. Both entry points go through BaseDataBinding.inflateBinding with a
 * null component. The constructor then clears the root's tag, passes the root to setRootTag and
 * calls invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of email_reactivation_layout, the body of the e-mail verification screens that
 * EmailReactivationLayout inflates into itself: picture, title, subtitle, address, hints and the
 * "resend" call to action.
 */
public class EmailReactivationLayoutBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView emailTitle;
    public final TextView emailSubtitle;
    public final View separatorSubtitleEmail;
    public final TextView emailAddress;
    public final TextView emailValidationCheckSpam;
    public final TextView emailProcess;
    public final TextView emailTips;
    public final TextView resendEmailReactivation;
    public final OneButton emailReactivationCta;

    /** The mapper's constructor: the views of email_reactivation_layout found under its root. */
    public EmailReactivationLayoutBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The root is cast without a check, so a layout whose root is not a LinearLayout fails
        // here with ClassCastException.
        this.rootLayout = (LinearLayout) root;
        // findViewById returns null for an id the layout lacks, and no field is checked
        // afterwards, so any of these views may be null.
        this.image = root.findViewById(R.id.email_reactivation_image);
        this.emailTitle = root.findViewById(R.id.email_title);
        this.emailSubtitle = root.findViewById(R.id.email_subtitle);
        this.separatorSubtitleEmail = root.findViewById(R.id.separator_subtitle_email);
        this.emailAddress = root.findViewById(R.id.email_address);
        this.emailValidationCheckSpam = root.findViewById(R.id.email_validation_check_spam);
        this.emailProcess = root.findViewById(R.id.email_process);
        this.emailTips = root.findViewById(R.id.email_tips);
        this.resendEmailReactivation = root.findViewById(R.id.resend_email_reactivation);
        this.emailReactivationCta = root.findViewById(R.id.email_reactivation_cta);
        // Clears any tag the inflated root carried before the root is handed to setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EmailReactivationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id and a null binding component to the shared generic helper, which
        // yields the binding typed as this class.
        return BaseDataBinding.inflateBinding(inflater, R.layout.email_reactivation_layout, parent, attachToParent, null);
    }

    public static EmailReactivationLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds the root wherever it
        // belongs.
        return inflate(inflater, null, false);
    }
}
