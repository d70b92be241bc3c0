/*
 * Abstract data binding for a sign-up form. The constructor receives the views of the inflated
 * layout plus one nested boolean binding, and keeps each one in a final field. It passes the root
 * view and binding component to the base binding. Four variables are held in mutable fields: the
 * person being registered, a remote config, a presenter and a router. Each is set through an
 * abstract bind method that a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.accenture.bradeza.features.signup.ChannelsCommunication;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.text.PasswordInput;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.personrepo.sharedmodels.RegistrationPersonV2;

public abstract class RegistrationFormBinding extends BaseDataBinding {
    public final CustomAppBar appBar;

    /**
     * Custom widget for choosing communication channels, kept alongside the accept and refuse
     * radio buttons.
     */
    public final ChannelsCommunication channels;

    public final TextView signupTitle;

    public final ClearableTextInputEditText loginInput;

    public final ClearableTextInputEditText firstNameInput;

    public final ClearableTextInputEditText lastNameInput;

    public final LinearLayout accountLayout;

    public final PasswordInput passwordInput;

    /**
     * Radio button for refusing communications; acceptCommunicationButton is the accepting choice.
     */
    public final AppCompatRadioButton refuseCommunicationButton;

    public final AppCompatRadioButton acceptCommunicationButton;

    public final HeaderSasLayout headerSasLayout;

    public final View firstDivider;

    public final View secondDivider;

    public final CoordinatorLayout rootLayout;

    public final OneButton signupBtnCreateAccount;

    public final TextView cguText;

    /**
     * TextInputLayout wrapper around the terms area, kept apart from the checkbox and text it
     * relates to.
     */
    public final TextInputLayout cguLayout;

    /**
     * Checkbox for accepting the terms.
     */
    public final AppCompatCheckBox termsCheckBox;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextView legalText;

    /**
     * Despite its name, this is a TextInputLayout container and not the editable field itself.
     */
    public final TextInputLayout emailInput;

    public final TextView communicationTitle;

    public final TextView communicationSubtitle;

    /**
     * Nested binding stored like the views; this class never sets any value on it.
     */
    public final BooleanBindingBase enabledBinding;

    /**
     * Person being registered, set through bindPerson and null until then.
     */
    public RegistrationPersonV2 registrationPerson;

    /**
     * Field names and types differ in wording. remoteConfig pairs with bindViewModel and
     * RemoteConfig, presenter with bindConfig and SignUpPresenter, and uiState with bindState and
     * AuthFlowRouter.
     */
    public RemoteConfig remoteConfig;

    /**
     * Set through bindConfig and null until a value is bound.
     */
    public SignUpPresenter presenter;

    /**
     * Set through bindState and null until a value is bound.
     */
    public AuthFlowRouter uiState;

    /**
     * Arguments come in the order the fields are declared and are stored unchanged, with no null
     * checks.
     */
    public RegistrationFormBinding(Object _bindingComponent, View _root, CustomAppBar appBar, ChannelsCommunication channels, TextView signupTitle,
                                      ClearableTextInputEditText loginInput, ClearableTextInputEditText firstNameInput, ClearableTextInputEditText lastNameInput,
                                      LinearLayout accountLayout, PasswordInput passwordInput, AppCompatRadioButton refuseCommunicationButton, AppCompatRadioButton acceptCommunicationButton,
                                      HeaderSasLayout headerSasLayout, View firstDivider, View secondDivider, CoordinatorLayout rootLayout, OneButton signupBtnCreateAccount,
                                      TextView cguText, TextInputLayout cguLayout, AppCompatCheckBox termsCheckBox, TextInputLayout firstNameLayout,
                                      TextInputLayout lastNameLayout, TextView legalText, TextInputLayout emailInput, TextView communicationTitle, TextView communicationSubtitle,
                                      BooleanBindingBase enabledBinding) {
        // Java requires the superclass call first, so the base binding is set up before any view
        // field is assigned.
        super(_root, 4, _bindingComponent);
        this.appBar = appBar;
        this.channels = channels;
        this.signupTitle = signupTitle;
        this.loginInput = loginInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.accountLayout = accountLayout;
        this.passwordInput = passwordInput;
        this.refuseCommunicationButton = refuseCommunicationButton;
        this.acceptCommunicationButton = acceptCommunicationButton;
        this.headerSasLayout = headerSasLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.rootLayout = rootLayout;
        this.signupBtnCreateAccount = signupBtnCreateAccount;
        this.cguText = cguText;
        this.cguLayout = cguLayout;
        this.termsCheckBox = termsCheckBox;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.legalText = legalText;
        this.emailInput = emailInput;
        this.communicationTitle = communicationTitle;
        this.communicationSubtitle = communicationSubtitle;
        this.enabledBinding = enabledBinding;
    }

    /**
     * Abstract setter for registrationPerson; the concrete subclass decides how the form reacts to
     * it.
     */
    public abstract void bindPerson(RegistrationPersonV2 registrationPersonV2);

    /**
     * This setter and the next two are also left to the subclass, one per bindable field.
     */
    public abstract void bindViewModel(RemoteConfig registrationViewModel);

    public abstract void bindConfig(SignUpPresenter registrationConfig);

    public abstract void bindState(AuthFlowRouter registrationState);
}
