package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.pelderio.myrui.appbar.CustomAppBar;

public abstract class SignInBinding extends hvb {
    public AuthFlowRouter authFlowRouter;
    public final CustomAppBar appBar;
    public final LayoutWithButtonBinding buttonLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final BooleanBindingBase enabledBinding;
    public final HeaderSasLayout headerSasLayout;
    public final LinearLayout linearLayout;
    public final SignInFieldsBinding signInFieldsBinding;

    public abstract void setAuthFlowRouter2(AuthFlowRouter authFlowRouter);

    public SignInBinding(Object obj, View view, CustomAppBar customAppBar, BooleanBindingBase booleanBindingBase, LayoutWithButtonBinding layoutWithButtonBinding, CoordinatorLayout coordinatorLayout2, HeaderSasLayout headerSasLayout2, SignInFieldsBinding signInFieldsBinding2, LinearLayout linearLayout2) {
        super(view, 1, obj);
        this.appBar = customAppBar;
        this.enabledBinding = booleanBindingBase;
        this.buttonLayout = layoutWithButtonBinding;
        this.coordinatorLayout = coordinatorLayout2;
        this.headerSasLayout = headerSasLayout2;
        this.signInFieldsBinding = signInFieldsBinding2;
        this.linearLayout = linearLayout2;
    }
}
