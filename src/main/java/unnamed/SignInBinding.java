package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * Binding of activity_sign_in (the data binding mapper builds it from the root view). Its one
 * variable is the sign-in flow router (authChecker): with the SAS sign-in the app bar and the SAS
 * header show and the classic toolbar and the brand picture (toolbar_photo) hide, with the basic
 * sign-in the other way round.
 */
public class SignInBinding extends BaseDataBinding {
    public AuthFlowRouter authFlowRouter;
    public final CustomAppBar appBar;
    public final LayoutWithButtonBinding signInButtonLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final BooleanBindingBase enabledBinding;
    public final HeaderSasLayout toolbar;
    public final LinearLayout linearLayout;
    public final SignInFieldsBinding signInFields;
    /** The classic toolbar (toolbar_navigation: title and back button) of the basic sign-in. */
    public final View basicToolbar;

    public void setAuthFlowRouter2(AuthFlowRouter authFlowRouter) {
        setAuthChecker(authFlowRouter);
    }

    public void setAuthChecker(AuthFlowRouter authChecker) {
        this.authFlowRouter = authChecker;
        if (authChecker == null) {
            return;
        }
        boolean sas = authChecker.isSasAuth();
        appBar.setVisibility(sas ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(sas ? View.VISIBLE : View.GONE);
        if (basicToolbar != null) {
            basicToolbar.setVisibility(sas ? View.GONE : View.VISIBLE);
        }
        if (enabledBinding != null) {
            // As in the sign-up form: the brand picture shows with the basic sign-in only.
            enabledBinding.setEnabled(!sas);
        }
    }

    public SignInBinding(Object obj, View view, CustomAppBar customAppBar, BooleanBindingBase booleanBindingBase, LayoutWithButtonBinding layoutWithButtonBinding, CoordinatorLayout coordinatorLayout2, HeaderSasLayout headerSasLayout2, SignInFieldsBinding signInFieldsBinding2, LinearLayout linearLayout2) {
        this(obj, view, customAppBar, booleanBindingBase, layoutWithButtonBinding, coordinatorLayout2, headerSasLayout2, signInFieldsBinding2, linearLayout2, null);
    }

    private SignInBinding(Object obj, View view, CustomAppBar customAppBar, BooleanBindingBase booleanBindingBase, LayoutWithButtonBinding layoutWithButtonBinding, CoordinatorLayout coordinatorLayout2, HeaderSasLayout headerSasLayout2, SignInFieldsBinding signInFieldsBinding2, LinearLayout linearLayout2, View basicToolbar) {
        super(view, 1, obj);
        this.appBar = customAppBar;
        this.enabledBinding = booleanBindingBase;
        this.signInButtonLayout = layoutWithButtonBinding;
        this.coordinatorLayout = coordinatorLayout2;
        this.toolbar = headerSasLayout2;
        this.signInFields = signInFieldsBinding2;
        this.linearLayout = linearLayout2;
        this.basicToolbar = basicToolbar;
    }

    /** The mapper's constructor: the views of activity_sign_in found under its root. */
    public SignInBinding(View root, Object bindingComponent) {
        this(bindingComponent, root,
                root.findViewById(R.id.app_bar),
                (BooleanBindingBase) androidx.databinding.DataBindingUtil.bind(root.findViewById(R.id.sign_in_toolbar_photo), (androidx.databinding.DataBindingComponent) bindingComponent),
                LayoutWithButtonBinding.bind(root.findViewById(R.id.sign_in_button_layout)),
                (CoordinatorLayout) root,
                root.findViewById(R.id.toolbar),
                SignInFieldsBinding.bind(root.findViewById(R.id.sign_in_fields)),
                root.findViewById(R.id.linear_layout),
                root.findViewById(R.id.toolbar_navigation));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
