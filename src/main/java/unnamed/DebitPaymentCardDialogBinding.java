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
 * Binding of layout fragment_debit_payment_card_dialog (DebitPaymentCardDialogFragment): the
 * prevention text, the error text, the loader and the OK and cancel buttons in their panel.
 * ErrorDialogBinding is the binding the module mapper makes.
 */
public abstract class DebitPaymentCardDialogBinding extends ViewDataBinding {
    public final OneTextView cancelButton;
    public final OneButton okButton;
    public final ConstraintLayout panelContainer;
    public final ProgressBar loaderView;
    public final TextView preventionText;
    public final TextView errorText;

    protected DebitPaymentCardDialogBinding(Object bindingComponent, View root, OneTextView cancelButton,
            OneButton okButton, ConstraintLayout panelContainer, ProgressBar loaderView, TextView preventionText,
            TextView errorText) {
        super((DataBindingComponent) bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.panelContainer = panelContainer;
        this.loaderView = loaderView;
        this.preventionText = preventionText;
        this.errorText = errorText;
    }

    /** executeBindings: the layout has no expressions, so only the dirty flags are cleared. */
    public abstract void clearDirtyFlags();

    public abstract boolean onFieldChange(int variableId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }
}
