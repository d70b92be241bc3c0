/*
 * Keeps the e-mail reactivation screen's app bar, root coordinator layout and verification body as
 * final fields. A subclass fills them once through the protected constructor.
 */
package unnamed;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Binding of activity_email_reactivation (EmailReactivationActivity): app bar and the e-mail
 * verification body.
 */
public abstract class ActivityEmailReactivationBinding extends BaseDataBinding {

    public final CustomAppBar appBar;
    public final CoordinatorLayout rootLayout;
    public final EmailReactivationLayout emailReactivationLayout;

    protected ActivityEmailReactivationBinding(Object bindingComponent, View root, CustomAppBar appBar, CoordinatorLayout rootLayout, EmailReactivationLayout emailReactivationLayout) {
        // The base receives the root first, then 0, then the component, an order that differs from
        // this constructor's own parameter order.
        super(root, 0, bindingComponent);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.emailReactivationLayout = emailReactivationLayout;
    }
}
