package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * Binding of layout dialog_payment_flow_security_check (PaymentFlowSecurityCheckDialog): title,
 * info and error texts, the loader and the OK and cancel buttons in the animated content container.
 * isLoading shows the loader in place of the OK button; errorVisible shows the error text.
 * DialogPaymentFlowSecurityCheckBinding is the binding the zepass module mapper makes.
 */
public abstract class PaymentSecurityCheckBinding extends ViewDataBinding {
    public final OneTextView cancelButton;
    public final OneButton okButton;
    public final ConstraintLayout contentContainer;
    public final ProgressBar progressBar;
    public final TextView infoText;
    public final TextView errorText;
    public final TextView titleText;
    protected boolean mIsLoading;
    protected boolean mErrorVisible;

    protected PaymentSecurityCheckBinding(Object bindingComponent, View root, OneTextView cancelButton,
            OneButton okButton, ConstraintLayout contentContainer, ProgressBar progressBar, TextView infoText,
            TextView errorText, TextView titleText) {
        super((DataBindingComponent) bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setErrorVisible(boolean errorVisible);
}
