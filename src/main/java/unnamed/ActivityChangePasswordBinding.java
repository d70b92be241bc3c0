/*
 * Holds the change-password screen's validate button and the binding of the included password
 * fields, plus a slot for a view model. inflate builds an instance from activity_change_password
 * through the base binding's inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of activity_change_password (ChangePasswordActivity; PasswordSettingsBinding maps it):
 * the save button and the included password fields (modify_password_fields, as form).
 */
public abstract class ActivityChangePasswordBinding extends BaseDataBinding {
    public final OneButton validateButton;
    public final ModifyPasswordFieldsBinding form;
    /**
     * Protected and never assigned in this class; only a subclass can set it.
     */
    protected ConsentViewModelKey viewModel;

    protected ActivityChangePasswordBinding(Object bindingComponent, View root, OneButton validateButton,
                                            ModifyPasswordFieldsBinding form) {
        super(root, 1, bindingComponent);
        this.validateButton = validateButton;
        this.form = form;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no binding component, with false for the flag between them.
        return inflateBinding(inflater, R.layout.activity_change_password, null, false, null);
    }
}
