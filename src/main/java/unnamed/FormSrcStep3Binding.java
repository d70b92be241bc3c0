/*
 * Finds the personal-details form's views once from the inflated root and holds the wording,
 * remote config and person that the fragment sets. setWording writes the four hints and the Send
 * label at once through WordingUtils.getOrKey. setRemoteConfig only stores its value. setPerson
 * copies the person into the four fields. On the first non-null person it also adds one watcher
 * per field, and each watcher writes every edit back into whichever person is stored at that
 * moment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.RoundedButtonView;

import java.util.Map;

/**
 * The binding of fragment_form_src_step3 (FormSrcStep3Fragment, the case form's personal
 * details): first name, last name, e-mail and phone, filled from the account's person, the theme
 * band and Send. Its wording gives the fields' hints and Send's label.
 */
public final class FormSrcStep3Binding implements ViewBinding {
    private final View root;
    public final View errorMessageView;
    public final TextInputLayout inputLayoutFirstname;
    public final TextInputEditText inputFirstname;
    public final TextInputLayout inputLayoutLastname;
    public final TextInputEditText inputLastname;
    public final TextInputLayout inputLayoutEmail;
    public final TextInputEditText inputEmail;
    public final TextInputLayout inputLayoutPhoneText;
    public final TextInputEditText inputPhoneText;
    public final FormThemeView themeView;
    public final RoundedButtonView submitButton;
    private Map<String, String> wording;
    private RemoteConfig remoteConfig;
    private PersonalInfoModel person;

    /**
     * Each view is looked up by id on the root. The constructor is private, so only inflate builds
     * the binding.
     */
    private FormSrcStep3Binding(View root) {
        this.root = root;
        errorMessageView = root.findViewById(R.id.error_message_view);
        inputLayoutFirstname = root.findViewById(R.id.input_layout_firstname);
        inputFirstname = root.findViewById(R.id.input_firstname);
        inputLayoutLastname = root.findViewById(R.id.input_layout_lastname);
        inputLastname = root.findViewById(R.id.input_lastname);
        inputLayoutEmail = root.findViewById(R.id.input_layout_email);
        inputEmail = root.findViewById(R.id.input_email);
        inputLayoutPhoneText = root.findViewById(R.id.input_layout_phone_text);
        inputPhoneText = root.findViewById(R.id.input_phone_text);
        themeView = root.findViewById(R.id.theme_view);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static FormSrcStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_form_src_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FormSrcStep3Binding(root);
    }

    /**
     * Setting a map again rewrites all five labels from the new map.
     */
    public void setWording(Map<String, String> wording) {
        this.wording = wording;
        inputLayoutFirstname.setHint(WordingUtils.getOrKey(wording, "profile_infos_firstname"));
        inputLayoutLastname.setHint(WordingUtils.getOrKey(wording, "profile_infos_lastname"));
        inputLayoutEmail.setHint(WordingUtils.getOrKey(wording, "profile_infos_email"));
        inputLayoutPhoneText.setHint(WordingUtils.getOrKey(wording, "profile_infos_mobile_phone"));
        submitButton.setText(WordingUtils.getOrKey(wording, "contact_form_send_cta"));
    }

    public void setRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * The account's person fills the fields it has; what the user types goes back into the person
     * (the fields are bound both ways), which the case then carries.
     */
    public void setPerson(PersonalInfoModel person) {
        this.person = person;
        if (person != null) {
            inputFirstname.setText(person.getFirstName());
            inputLastname.setText(person.getLastName());
            inputEmail.setText(person.getEmail());
            inputPhoneText.setText(person.getMobilePhone());
            // Watchers are added only once, after the first texts are set, so the first fill
            // writes nothing back and later calls stack no extra watchers. On later calls the
            // setText lines above fire the existing watchers, which copy the same text into the
            // newly stored person.
            if (!boundBothWays) {
                boundBothWays = true;
                writeBack(inputFirstname, 0);
                writeBack(inputLastname, 1);
                writeBack(inputEmail, 2);
                writeBack(inputPhoneText, 3);
            }
        }
    }

    /**
     * Set by the first non-null person and never cleared, this flag guards the single registration
     * of the write-back watchers.
     */
    private boolean boundBothWays;

    /**
     * The which argument picks the setter: 0 first name, 1 last name, 2 e-mail, any other value
     * mobile phone. The watcher reads the person field at each change, not the person that was
     * current when the watcher was added.
     */
    private void writeBack(TextInputEditText field, int which) {
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // After setPerson(null), edits stay in the fields and reach no person.
                if (person == null) {
                    return;
                }
                // The whole text is copied on each change. For example, typing "Ann" calls the
                // setter three times, with "A", "An" and "Ann".
                String text = s.toString();
                switch (which) {
                    case 0: person.setFirstName(text); break;
                    case 1: person.setLastName(text); break;
                    case 2: person.setEmail(text); break;
                    default: person.setMobilePhone(text); break;
                }
            }
        });
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public PersonalInfoModel getPerson() {
        return person;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
