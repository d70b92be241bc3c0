/*
 * Keeps the dealer contact form's views as final fields, each set once by the constructor from
 * views a subclass passes in. Every entry is a pair of a TextInputLayout and the edit text inside
 * it, so hint and error handling goes to the layout and the typed text comes from the edit text.
 * Running the bindings through c() only forwards to clearDirtyFlags, which each subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

/**
 * Base binding of fragment_write_to_dealer (the form written to a dealer): each field's input
 * layout and text, the message title and the send button. ContactFormBinding is the binding the
 * module's mapper builds.
 */
public abstract class BaseFormBinding extends BaseDataBinding {

    public final CoordinatorLayout baseWriteDealerLayout;
    /**
     * The pairs are not named the same way. email and message name the edit text and add Layout to
     * the layout. firstName, lastName and mobilePhone name the layout and add Value to the edit
     * text.
     */
    public final ClearableTextInputEditText email;
    public final TextInputLayout emailLayout;
    public final ClearableTextInputEditText firstNameValue;
    public final TextInputLayout firstName;
    public final ClearableTextInputEditText lastNameValue;
    public final TextInputLayout lastName;
    /**
     * The message box is a plain TextInputEditText, while every other entry is a
     * ClearableTextInputEditText.
     */
    public final TextInputEditText message;
    public final TextInputLayout messageLayout;
    public final ClearableTextInputEditText mobilePhoneValue;
    public final TextInputLayout mobilePhone;
    public final OneButton contactButton;
    public final TextView messageTitle;

    protected BaseFormBinding(Object bindingComponent, View root, CoordinatorLayout baseWriteDealerLayout,
            ClearableTextInputEditText email, TextInputLayout emailLayout, ClearableTextInputEditText firstNameValue,
            TextInputLayout firstName, ClearableTextInputEditText lastNameValue, TextInputLayout lastName,
            TextInputEditText message, TextInputLayout messageLayout, ClearableTextInputEditText mobilePhoneValue,
            TextInputLayout mobilePhone, OneButton contactButton, TextView messageTitle) {
        super(root, 0, bindingComponent);
        this.baseWriteDealerLayout = baseWriteDealerLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.firstNameValue = firstNameValue;
        this.firstName = firstName;
        this.lastNameValue = lastNameValue;
        this.lastName = lastName;
        this.message = message;
        this.messageLayout = messageLayout;
        this.mobilePhoneValue = mobilePhoneValue;
        this.mobilePhone = mobilePhone;
        this.contactButton = contactButton;
        this.messageTitle = messageTitle;
    }

    /** The form binds no expression: executing its bindings clears its dirty flags. */
    public abstract void clearDirtyFlags();

    @Override
    public void c() {
        clearDirtyFlags();
    }
}
