package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

import java.util.Map;

/**
 * The contact fields of edition_layout (ProfileFormBinding): first name, last name and mobile phone,
 * each an input in its layout, bound two-way to the PersonalInfoModel; the remote config gives their
 * validators and wordings their hints.
 */
public abstract class ProfileFormBindingBase extends BaseDataBinding {
    public final ClearableTextInputEditText firstNameInput;
    public final ClearableTextInputEditText lastNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout mobilePhoneLayout;
    public final ClearableTextInputEditText mobilePhoneInput;
    public PersonalInfoModel viewModel;
    public RemoteConfig remoteConfig;
    public Map<String, String> wordings;

    public ProfileFormBindingBase(Object bindingComponent, View root, ClearableTextInputEditText firstNameInput,
            ClearableTextInputEditText lastNameInput, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
            TextInputLayout mobilePhoneLayout, ClearableTextInputEditText mobilePhoneInput) {
        super(root, 1, bindingComponent);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.mobilePhoneLayout = mobilePhoneLayout;
        this.mobilePhoneInput = mobilePhoneInput;
    }

    public abstract void setViewModel(PersonalInfoModel viewModel);

    public abstract void setRemoteConfig(RemoteConfig remoteConfig);

    public abstract void setWordings(Map<String, String> wordings);
}
