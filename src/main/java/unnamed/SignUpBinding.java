/*
 * Binds a sign-up form to four variables: a presenter, a UI-state router, a remote config and a
 * registration person. Edits in three text fields and a checkbox are copied back into the person.
 * Setters and change callbacks record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask meets
 * them; bit 0x800 means a full refresh and is part of every mask. An included toolbar binding is
 * invalidated, enabled and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.accenture.bradeza.features.signup.ChannelsCommunication;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.text.PasswordInput;
import com.pelderio.myrui.utils.InputValidation;
import com.pelderio.myrui.utils.ValidationManager;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.personrepo.sharedmodels.RegistrationPersonV2;

public final class SignUpBinding extends RegistrationFormBinding {
    /**
     * Describes 30 binding slots. The view in slot 1 hosts an included toolbar_photo layout whose
     * binding fills slot 15, as the constructor's casts show.
     */
    public static final IncludedLayouts bindingPool;
    /**
     * Maps ids of views that need no binding expression to slots 16 to 29, so mapBindings can
     * place them in the same array as the tagged views.
     */
    public static final SparseIntArray viewIndices;

    static {
        bindingPool = new IncludedLayouts(30);
        final String[] includes0 = new String[]{"toolbar_photo"};
        bindingPool.setIncludes(1, includes0, new int[]{15}, new int[]{com.dacia.mydacia.one.fr.R.layout.toolbar_photo});

        viewIndices = new SparseIntArray();
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.scrolllid, 16);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.dummy, 17);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_firstname, 18);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_lastname, 19);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_mail, 20);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.password_input_check, 21);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_cgu_layout, 22);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.channels, 23);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.radio_button_activity_sign_up_yes, 24);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.radio_button_activity_sign_up_no, 25);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_cgu, 26);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_cgu_textinputlayout, 27);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_btn_create_account, 28);
        viewIndices.put(com.dacia.mydacia.one.fr.R.id.signup_legal_text, 29);
    }

    public final RadioGroup radioGroup;
    /**
     * Pending-change bits, which hold -1 only until the constructor's invalidateAll sets 0x800.
     * Bits 0x1 to 0x8 come from observed objects in local fields 0 to 3, and 0x10 to 0x40 from the
     * presenter, state and config setters. Bit 0x4 also comes from bindPerson. Bits 0x80 to 0x400
     * come from single person properties.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Two-way listeners: when a view's content changes, each copies it into registrationPerson
     * through the matching setter. While no person is bound, the edit is not stored anywhere.
     */
    public final InverseBindingListener loginWatcher;
    public final InverseBindingListener firstNameWatcher;
    public final InverseBindingListener lastNameWatcher;
    public final InverseBindingListener termsListener;

    public SignUpBinding(final View root, final DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a 30-entry array from the view tags, the includes and
        // viewIndices; the private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, bindingPool, viewIndices));
    }

    private SignUpBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (CustomAppBar) bindings[2],
                (ChannelsCommunication) bindings[23],
                (TextView) bindings[14],
                (ClearableTextInputEditText) bindings[6],
                (ClearableTextInputEditText) bindings[4],
                (ClearableTextInputEditText) bindings[5],
                (LinearLayout) bindings[7],
                (PasswordInput) bindings[21],
                (AppCompatRadioButton) bindings[25],
                (AppCompatRadioButton) bindings[24],
                (HeaderSasLayout) bindings[3],
                (View) bindings[11],
                (View) bindings[13],
                (CoordinatorLayout) bindings[0],
                (OneButton) bindings[28],
                (TextView) bindings[26],
                (TextInputLayout) bindings[27],
                (AppCompatCheckBox) bindings[12],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[19],
                (TextView) bindings[29],
                (TextInputLayout) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (ToolbarPhotoBinding) bindings[15]);

        loginWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(loginInput);
                RegistrationPersonV2 person = registrationPerson;
                if (person != null) {
                    person.setLogin(textString);
                }
            }
        };
        firstNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(firstNameInput);
                RegistrationPersonV2 person = registrationPerson;
                if (person != null) {
                    person.setFirstName(textString);
                }
            }
        };
        lastNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(lastNameInput);
                RegistrationPersonV2 person = registrationPerson;
                if (person != null) {
                    person.setLastName(textString);
                }
            }
        };
        termsListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = termsCheckBox.isChecked();
                RegistrationPersonV2 person = registrationPerson;
                if (person != null) {
                    person.setTermsConditionAcceptance(checked);
                }
            }
        };
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.appBar.setTag(null);
        this.signupTitle.setTag(null);
        this.loginInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        final LinearLayout loginInputLayout = (LinearLayout) bindings[1];
        loginInputLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[9];
        this.radioGroup.setTag(null);
        this.accountLayout.setTag(null);
        this.headerSasLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.communicationTitle.setTag(null);
        this.communicationSubtitle.setTag(null);
        // Makes the included toolbar binding part of this binding, so its rebinds go through this
        // one.
        ViewDataBinding includedBinding = this.enabledBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.dacia.mydacia.one.fr.R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x800 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every update block
                // in executeBindings.
                dirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so a full refresh also covers the toolbar.
        this.enabledBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end.
        if (this.enabledBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each id checked below is the one its setter passes to notifyPropertyChanged; for
        // example, 82 goes to bindConfig, which notifies 82. Any other id returns false, and a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        if (82 == variableId) {
            bindConfig((SignUpPresenter) variable);
        }
        else if (2 == variableId) {
            bindState((AuthFlowRouter) variable);
        }
        else if (84 == variableId) {
            bindViewModel((RemoteConfig) variable);
        }
        else if (73 == variableId) {
            bindPerson((RegistrationPersonV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindConfig(SignUpPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x10 selects the presenter-driven blocks, masks 0x812 and 0x818.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }
    @Override
    public final void bindState(AuthFlowRouter uiState) {
        this.uiState = uiState;
        synchronized(this) {
            // 0x20 selects the 0x820 block, which sets SAS view visibility and the toolbar's
            // enabled state.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void bindPerson(RegistrationPersonV2 registrationPerson) {
        // Moves the property-change subscription under local field 2 from any previous person to
        // this one; a null person only drops the old subscription.
        updateRegistration(2, registrationPerson);
        this.registrationPerson = registrationPerson;
        synchronized(this) {
            // 0x4 is in all four person masks, so a new person refreshes every person-backed view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }
    @Override
    public final void bindViewModel(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        synchronized(this) {
            // 0x40 selects the 0x840 block, which re-attaches the three input validators.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observers follow this
        // one.
        this.enabledBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the framework schedule a rebind; returning false leaves the change
        // without effect.
        switch (localFieldId) {
            case 0 :
                return onChangeProperty((ToolbarPhotoBinding) object, fieldId);
            case 1 :
                return onChangePresenterVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRegistrationPerson((RegistrationPersonV2) object, fieldId);
            case 3 :
                return onChangePresenterLoadingSubject((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProperty(ToolbarPhotoBinding Property, int fieldId) {
        // fieldId 0 signals that the whole object changed rather than one named property.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterVisibility(ObservableInt PresenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4, which refreshes every person view. Each specific property id sets one bit
     * that reaches only one view update: 35 sets 0x80 for first name (mask 0x884), 55 sets 0x100
     * for last name (0x904), 60 sets 0x200 for login (0xa04), and 98 sets 0x400 for terms (0xc04).
     * Any other id returns false.
     */
    private boolean onChangeRegistrationPerson(RegistrationPersonV2 RegistrationPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoadingSubject(LiveData<?> PresenterLoadingSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so notifications that arrive during this
        // pass set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults apply when a source is null: null text, an unchecked box, and visibility 0
        // (VISIBLE) for the account layout.
        int communicationVisibility = 0;
        int presenterVisibilityGet = 0;
        int sasVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingSubjectGetValue = false;
        boolean uiStateIsSasAuth1 = false;
        String registrationPersonLogin = null;
        String registrationPersonFirstName = null;
        MutableLiveData<Boolean> PresenterLoadingSubject = null;
        boolean RegistrationPersonTermsConditionAcceptance = false;
        String registrationPersonLastName = null;
        ObservableInt PresenterVisibility = null;
        boolean uiStateIsSasAuth = false;
        SignUpPresenter Presenter = this.presenter;
        AuthFlowRouter uiState = this.uiState;
        RemoteConfig config = this.remoteConfig;
        RegistrationPersonV2 RegistrationPerson = this.registrationPerson;

        // 0x812 covers a full refresh, a new presenter, or a change in the presenter's visibility
        // value.
        if ((dirtyFlags & 0x812L) != 0) {
                if (Presenter != null) {
                    PresenterVisibility = Presenter.visibility;
                }
                // This block re-registers on every pass, so a replaced presenter's ObservableInt
                // is swapped for the new one; a null value only unregisters the old one.
                updateRegistration(1, PresenterVisibility);

                if (PresenterVisibility != null) {
                    presenterVisibilityGet = PresenterVisibility.get();
                }
        }
        if ((dirtyFlags & 0x818L) != 0) {
                    if (Presenter != null) {
                        // The live data is created lazily from the stored setting
                        if (Presenter.loadingSubject == null) {
                            MutableLiveData<Boolean> subject = new MutableLiveData<>();
                            Presenter.loadingSubject = subject;
                            subject.setValue(Presenter.useCase.getBoolean("global_communication"));
                        }
                        PresenterLoadingSubject = Presenter.loadingSubject;
                    }
                    // Observes the live data on local field 3, replacing the observer of another instance.
                    updateLiveDataRegistration(3, PresenterLoadingSubject);

                    // safeUnbox turns a null value into false, so a missing presenter or an unset
                    // live data value hides the communication views.
                    androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingSubjectGetValue = safeUnbox(PresenterLoadingSubject != null ? PresenterLoadingSubject.getValue() : null);
                    if((dirtyFlags & 0x818L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingSubjectGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // Example: a true value gives VISIBLE (0) to the radio group and both
                    // communication titles; false or null gives GONE.
                    communicationVisibility = androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingSubjectGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x820L) != 0) {
                if (uiState != null) {
                    // A null uiState is treated as not SAS.
                    uiStateIsSasAuth = uiState.isSasAuth();
                }
                if((dirtyFlags & 0x820L) != 0) {
                    if(uiStateIsSasAuth) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                uiStateIsSasAuth1 = !uiStateIsSasAuth;

                    // Example: isSasAuth true shows the app bar, title, SAS header and both
                    // dividers, and disables the included toolbar; false hides them and enables
                    // it.
                    sasVisibility = uiStateIsSasAuth ? View.VISIBLE : View.GONE;
        }
        // 0xf84 is the union of the four person masks below, so person getters are skipped when no
        // person-related bit is set.
        if ((dirtyFlags & 0xf84L) != 0) {
                    // Each getter runs only when its own bit, 0x4 or 0x800 is set. For example,
                    // flags of 0x400 alone read just the terms flag, and the text blocks stay
                    // skipped.
                    if ((dirtyFlags & 0xc04L) != 0 && RegistrationPerson != null) {
                        RegistrationPersonTermsConditionAcceptance = RegistrationPerson.getTermsConditionAcceptance();
                    }

                    if ((dirtyFlags & 0xa04L) != 0 && RegistrationPerson != null) {
                        registrationPersonLogin = RegistrationPerson.getLogin();
                    }

                    if ((dirtyFlags & 0x884L) != 0 && RegistrationPerson != null) {
                        registrationPersonFirstName = RegistrationPerson.getFirstName();
                    }

                    if ((dirtyFlags & 0x904L) != 0 && RegistrationPerson != null) {
                        registrationPersonLastName = RegistrationPerson.getLastName();
                    }
        }
        if ((dirtyFlags & 0x820L) != 0) {
                this.appBar.setVisibility(sasVisibility);
                this.signupTitle.setVisibility(sasVisibility);
                this.headerSasLayout.setVisibility(sasVisibility);
                this.firstDivider.setVisibility(sasVisibility);
                this.secondDivider.setVisibility(sasVisibility);
                    this.enabledBinding.setEnabled(uiStateIsSasAuth1);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
                TextViewBindingAdapter.setText(this.loginInput, registrationPersonLogin);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                // Validators depend only on config, so they are re-attached on a full refresh or
                // after bindViewModel set 0x40. config may be null here.
                InputValidation.attachValidator(this.loginInput, ValidationManager.EMAIL, config);
                InputValidation.attachValidator(this.firstNameInput, ValidationManager.FIRSTNAME, config);
                InputValidation.attachValidator(this.lastNameInput, ValidationManager.LASTNAME, config);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // The listeners depend on no variable, so they are installed only on a full
                // refresh instead of on every pass.
                TextViewBindingAdapter.setTextWatcher(this.loginInput, null, null, null, loginWatcher);
                TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
                TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
                CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsListener);
        }
        if ((dirtyFlags & 0x884L) != 0) {
                TextViewBindingAdapter.setText(this.firstNameInput, registrationPersonFirstName);
        }
        if ((dirtyFlags & 0x904L) != 0) {
                TextViewBindingAdapter.setText(this.lastNameInput, registrationPersonLastName);
        }
        if ((dirtyFlags & 0x818L) != 0) {
                this.radioGroup.setVisibility(communicationVisibility);
            this.communicationTitle.setVisibility(communicationVisibility);
            this.communicationSubtitle.setVisibility(communicationVisibility);
        }
        if ((dirtyFlags & 0x812L) != 0) {
                // The ObservableInt value goes straight to setVisibility, so it must hold a View
                // visibility constant. With no presenter it stays 0, which is VISIBLE.
                this.accountLayout.setVisibility(presenterVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                // Set under mask 0xc04, so only a terms change, a new person or a full refresh
                // touches the checkbox.
                CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, RegistrationPersonTermsConditionAcceptance);
        }
        // Runs the included toolbar binding after this one in the same pass, so a setEnabled
        // change from the SAS block is applied right away.
        this.enabledBinding.executePendingBindings();
    }
}
