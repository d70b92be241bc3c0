/*
 * Two-way data binding for a profile form with first name, last name and mobile phone fields. The
 * three text watchers push edits into the PersonalInfoModel view model. executeBindings pulls
 * model values, wording hints and remote-config validators back into the views. Setters and model
 * notifications set bits in dirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and updates only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.utils.InputValidation;
import com.pelderio.myrui.utils.ValidationManager;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

import java.util.Map;

public final class ProfileFormBinding extends ProfileFormBindingBase {

    /**
     * Only the postcode container, slot 7, is listed by id; mapBindings fills an eight-slot array
     * whose slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Copies the first-name input into the view model on each change, and does nothing while no
     * view model is set; any change notification from the model returns through onFieldChange.
     */
    public final TextChangeProvider firstNameWatcher =
        new TextChangeProvider() {
            @Override
            public final void onChange() {
                String firstName = EditTextUtils.getText(firstNameInput);
                final PersonalInfoModel viewModel = ProfileFormBinding.this.viewModel;
                if (viewModel != null) { viewModel.setFirstName(firstName); }
            }
        };

    /**
     * Same as the first-name watcher, but for the last name.
     */
    public final TextChangeProvider lastNameWatcher =
        new TextChangeProvider() {
            @Override
            public final void onChange() {
                String lastName = EditTextUtils.getText(lastNameInput);
                final PersonalInfoModel viewModel = ProfileFormBinding.this.viewModel;
                if (viewModel != null) { viewModel.setLastName(lastName); }
            }
        };

    /**
     * Same as the first-name watcher, but for the mobile phone.
     */
    public final TextChangeProvider mobilePhoneWatcher =
        new TextChangeProvider() {
            @Override
            public final void onChange() {
                String mobilePhone = EditTextUtils.getText(mobilePhoneInput);
                final PersonalInfoModel viewModel = ProfileFormBinding.this.viewModel;
                if (viewModel != null) { viewModel.setMobilePhone(mobilePhone); }
            }
        };

    /**
     * Dirty bits: 0x1 view model replaced, 0x2 wordings, 0x4 remote config, 0x8 first name, 0x10
     * last name, 0x20 mobile phone, 0x40 full invalidation. -1 means everything is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.fragment_postcode, 7);
    }

    public ProfileFormBinding(View root, DataBindingComponent component) {
        this(component, root, BaseDataBinding.mapBindings(component, root, 8, null, viewIndices));
    }

    private ProfileFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (ClearableTextInputEditText) bindings[2],
            (ClearableTextInputEditText) bindings[4],
            (TextInputLayout) bindings[1],
            (TextInputLayout) bindings[3],
            (TextInputLayout) bindings[5],
            (ClearableTextInputEditText) bindings[6]
        );
        FrameLayout postcodeContainer = (FrameLayout) bindings[7];
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        firstNameLayout.setTag(null);
        lastNameLayout.setTag(null);
        mobilePhoneLayout.setTag(null);
        mobilePhoneInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x40, which every mask in executeBindings includes, so the first pass
        // refreshes all views and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int layout, int fieldId, Object value) {
        // Layout id 0 is the view model registered by setViewModel, so any other registration is
        // ignored.
        if (layout != 0) return false;
        final PersonalInfoModel ref = (PersonalInfoModel) value;
        // Field 0 means the whole model changed and sets 0x1, refreshing all three fields. Field
        // 55, for example, sets 0x10, so the next pass matches only the 0x79 and 0x51 masks and
        // rewrites just the last name.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) { dirtyFlags |= 0x8L; }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) { dirtyFlags |= 0x10L; }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) { dirtyFlags |= 0x20L; }
            return true;
        }
        return false;
    }

    // Variable ids: 107 wordings, 84 remote config, 73 view model
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (107 == variableId) {
            setWordings((Map) value);
        } else if (84 == variableId) {
            setRemoteConfig((RemoteConfig) value);
        } else if (73 == variableId) {
            setViewModel((PersonalInfoModel) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setViewModel(PersonalInfoModel viewModel) {
        // updateRegistration moves change listening from the old model to this one, so its
        // notifications arrive at onFieldChange with layout 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        // 0x1 is in the 0x49, 0x51 and 0x61 masks, so all three text fields are reloaded from the
        // new model.
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        // 0x4 matches only the 0x44 mask, so this re-attaches the three validators and touches no
        // text.
        synchronized (this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setWordings(Map<String, String> map) {
        this.wordings = map;
        // 0x2 matches only the 0x42 mask, so this refreshes the three hints.
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String wordingmap_key_profileinfos_fieldslastname = null;
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.String wordingmap_key_profileinfos_fieldsfirstname = null;
        java.lang.String wordingmap_key_profileinfos_fields_mobile_phone = null;
        java.lang.String mobilePhone = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and requests another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        Map<String, String> map = this.wordings;
        RemoteConfig remoteConfig = this.remoteConfig;
        PersonalInfoModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x42L) != 0) {
            // The hint texts come from the wordings map via these profile_infos_fields keys.
            wordingmap_key_profileinfos_fieldsfirstname = WordingUtils.getOrKey(map, "profile_infos_fields_firstname");
            wordingmap_key_profileinfos_fields_mobile_phone = WordingUtils.getOrKey(map, "profile_infos_fields_mobile_phone");
            wordingmap_key_profileinfos_fieldslastname = WordingUtils.getOrKey(map, "profile_infos_fields_lastname");
        }

        // 0x79 is the union of the three inner masks; with no view model the strings stay null and
        // are passed on as null.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) { if (viewModel != null) { mobilePhone = viewModel.getMobilePhone(); } }
            if ((dirtyFlags & 0x49L) != 0) { if (viewModel != null) { firstName = viewModel.getFirstName(); } }
            if ((dirtyFlags & 0x51L) != 0) { if (viewModel != null) { lastName = viewModel.getLastName(); } }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            EditTextUtils.setTextIfChanged(firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            InputValidation.attachValidator(firstNameInput, ValidationManager.FIRSTNAME, remoteConfig);
            InputValidation.attachValidator(lastNameInput, ValidationManager.LASTNAME, remoteConfig);
            InputValidation.attachValidator(mobilePhoneInput, ValidationManager.Shipping_Address_MOBILE_PHONE, remoteConfig);
        }
        // The watchers are attached only on a full invalidation, not on ordinary model or config
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            EditTextUtils.setTextWatcher(firstNameInput, firstNameWatcher);
            EditTextUtils.setTextWatcher(lastNameInput, lastNameWatcher);
            EditTextUtils.setTextWatcher(mobilePhoneInput, mobilePhoneWatcher);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            EditTextUtils.setTextIfChanged(lastNameInput, lastName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            firstNameLayout.setHint(wordingmap_key_profileinfos_fieldsfirstname);
            lastNameLayout.setHint(wordingmap_key_profileinfos_fieldslastname);
            mobilePhoneLayout.setHint(wordingmap_key_profileinfos_fields_mobile_phone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            EditTextUtils.setTextIfChanged(mobilePhoneInput, mobilePhone);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
