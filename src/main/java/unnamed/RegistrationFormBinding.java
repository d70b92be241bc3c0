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

/**
 * Holds the registration form's views. Each one is passed in once by the constructor and is never
 * reassigned.
 */
public abstract class RegistrationFormBinding extends DataBindingBase {
    public final CustomAppBar appBar;

    public final ChannelsCommunication channels;

    public final TextView headerText;

    public final ClearableTextInputEditText input1;

    public final ClearableTextInputEditText input2;

    public final ClearableTextInputEditText input3;

    public final LinearLayout container;

    public final PasswordInput passwordField;

    public final AppCompatRadioButton yesRadioButton;

    public final AppCompatRadioButton noRadioButton;

    public final HeaderSasLayout header;

    public final View separator1;

    public final View separator2;

    public final CoordinatorLayout coordinatorLayout;

    public final OneButton submitButton;

    public final TextView hintText;

    public final TextInputLayout emailLayout;

    public final AppCompatCheckBox termsCheckBox;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout confirmLayout;

    public final TextView errorMessage;

    public final TextInputLayout phoneLayout;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final BooleanBindingBase enabledBinding;

    /**
     * These four variables start null because the constructor never sets them.
     */
    public RegistrationPersonV2 registrationPerson;

    /**
     * Field names and types differ in wording. viewModel pairs with bindViewModel and
     * RemoteConfig, stateModel with bindConfig and SignUpPresenter, and uiState with bindState and
     * AuthFlowRouter.
     */
    public RemoteConfig viewModel;

    public SignUpPresenter stateModel;

    public AuthFlowRouter uiState;

    /**
     * Views arrive in the same order as the fields. They are stored as given, with no null checks,
     * so a missing view only shows up when it is used.
     */
    public RegistrationFormBinding(Object _bindingComponent, View _root, CustomAppBar appBar, ChannelsCommunication channels, TextView headerText,
                                      ClearableTextInputEditText input1, ClearableTextInputEditText input2, ClearableTextInputEditText input3,
                                      LinearLayout container, PasswordInput passwordField, AppCompatRadioButton yesRadioButton, AppCompatRadioButton noRadioButton,
                                      HeaderSasLayout header, View separator1, View separator2, CoordinatorLayout coordinatorLayout, OneButton submitButton,
                                      TextView hintText, TextInputLayout emailLayout, AppCompatCheckBox termsCheckBox, TextInputLayout passwordLayout,
                                      TextInputLayout confirmLayout, TextView errorMessage, TextInputLayout phoneLayout, TextView titleLabel, TextView subtitleLabel,
                                      BooleanBindingBase enabledBinding) {
        super(_root, 4, _bindingComponent);
        this.appBar = appBar;
        this.channels = channels;
        this.headerText = headerText;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.container = container;
        this.passwordField = passwordField;
        this.yesRadioButton = yesRadioButton;
        this.noRadioButton = noRadioButton;
        this.header = header;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.coordinatorLayout = coordinatorLayout;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.emailLayout = emailLayout;
        this.termsCheckBox = termsCheckBox;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.errorMessage = errorMessage;
        this.phoneLayout = phoneLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.enabledBinding = enabledBinding;
    }

    /**
     * Each bind method takes the type of the matching variable above, so the pairing goes by type
     * rather than by name.
     */
    public abstract void bindPerson(RegistrationPersonV2 registrationPersonV2);

    public abstract void bindViewModel(RemoteConfig registrationViewModel);

    public abstract void bindConfig(SignUpPresenter registrationConfig);

    public abstract void bindState(AuthFlowRouter registrationState);
}
