/*
 * Keeps the app bar, the root layout and the verification body, as the non-SAS reactivation
 * binding does, and adds the SAS header. All four fields are final and are set once by the
 * protected constructor.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Binding of activity_email_reactivation_sas (EmailReactivationSasActivity): app bar, SAS header and
 * the e-mail verification body.
 */
public abstract class ActivityEmailReactivationSasBinding extends BaseDataBinding {

    public final CustomAppBar appBar;
    public final ConstraintLayout rootLayout;
    public final EmailReactivationLayout emailReactivationLayout;
    public final HeaderSasLayout header;

    protected ActivityEmailReactivationSasBinding(Object bindingComponent, View root, CustomAppBar appBar, ConstraintLayout rootLayout, EmailReactivationLayout emailReactivationLayout, HeaderSasLayout header) {
        // Only the root and the component go to the base, with 0 between them; the four views are
        // kept here.
        super(root, 0, bindingComponent);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.emailReactivationLayout = emailReactivationLayout;
        this.header = header;
    }
}
