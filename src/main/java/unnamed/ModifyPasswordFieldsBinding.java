/*
 * Holds the views of the change-password form for a subclass to use. The protected constructor
 * stores each view it is given, and every field is final, so the set of views is fixed once the
 * binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.text.PasswordInput;

/**
 * Binding of modify_password_fields, the password fields of the change-password screen (included in
 * activity_change_password as form): current password, new password with its checks, confirmation,
 * and the "important" notice.
 */
public abstract class ModifyPasswordFieldsBinding extends BaseDataBinding {

    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText confirmPasswordInput;
    /**
     * Unlike the current and confirmation inputs, the new password has no TextInputLayout field
     * here; its error text is a separate TextView.
     */
    public final PasswordInput newPasswordInput;
    public final TextView newPasswordInvalidText;
    public final TextView importantText;

    /**
     * No view is looked up by id: each one comes from the subclass, so a null passed in stays null
     * in its field.
     */
    protected ModifyPasswordFieldsBinding(Object bindingComponent, View root, TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout, TextInputLayout confirmPasswordLayout, TextInputEditText confirmPasswordInput, PasswordInput newPasswordInput, TextView newPasswordInvalidText, TextView importantText) {
        super(root, 0, bindingComponent);
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordLayout = currentPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordInvalidText = newPasswordInvalidText;
        this.importantText = importantText;
    }
}
