/*
 * Profile editing screen. It loads a person by the id in the launching Intent, binds the person's
 * bound view to the layout, and hosts a PostCodeSearchFragment pre-filled with the address. On
 * save it checks the field errors and the address form, then copies the fragment's address into
 * the bound view. It then patches the profile through the view model and returns RESULT_OK with
 * the new address. A loader dialog covers each of the two asynchronous calls. person,
 * profileBinding and addressSearchFragment stay null until the person result arrives.
 */
package com.accenture.bradeza.features.profileinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.core.KotlinExtensionsKt;
import com.pelderio.personrepo.models.GPerson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Inject;

import unnamed.ActivityProfileEditionBinding;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import unnamed.LoaderDialogFragment;
import unnamed.PersonBoundView;
import unnamed.Preferences;
import unnamed.RemoteConfig;
import unnamed.ResultObserver;
import unnamed.SnackBarHelper;

public class AraProfileEditionActivity extends BaseActivity implements HasAndroidInjector {

    public static final int DEFAULT_INT = 0;

    /**
     * Returned from androidInjector, so fragments hosted here can be injected from this activity.
     */
    @Inject
    public DispatchingAndroidInjector<Object> injector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public Preferences sessionProvider;
    /**
     * The form hints and the button text use plain get, so a missing key gives them null.
     */
    @Inject
    public Map<String, String> wording;
    @Inject
    public SnackBarHelper errorPresenter;
    @Inject
    public RemoteConfig remoteConfig;
    public ProfileViewModel viewModel;
    public ActivityProfileEditionBinding binding;
    public PostCodeSearchFragment addressSearchFragment = null;
    public String defaultCountry;
    public PersonBoundView profileBinding;
    public String personId;
    public GPerson person;


    @Override
    public final AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so viewModelFactory and the other injected fields are set
        // before anything below uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edition);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);

        // Get the person id passed by the caller
        Intent intent = getIntent();
        // Null if the caller passed no such extra; it is passed on to both view model calls as is.
        personId = intent.getStringExtra("ID_PERSON");

        // Hidden only in the success callback below.
        LoaderDialogFragment.showLoader(getSupportFragmentManager());
        viewModel.getPerson(personId).observe(this, personResult -> {
            ResultObserver.observe(personResult, this,
                    getSupportFragmentManager(), gPerson -> {
                        person = gPerson;
                        // This bound view is the object the form edits and the one sent to
                        // patchProfile.
                        profileBinding = person.toBoundView();
                        binding.setBoundView(profileBinding);
                        // the address search, filled with the person's address, holds the address part of the form
                        Bundle address = new Bundle();
                        address.putString("arg_address", profileBinding.homeAddress);
                        address.putString("arg_city", profileBinding.city);
                        address.putString("arg_postcode", profileBinding.zip);
                        addressSearchFragment = new PostCodeSearchFragment();
                        addressSearchFragment.setArguments(address);
                        // The tag address is how onSendClicked finds this fragment again; replace
                        // drops any fragment already in the container.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_postcode, addressSearchFragment, "address").commit();
                        LoaderDialogFragment.hideLoader(getSupportFragmentManager());
                    });
        });

        binding.setRemoteConfig(remoteConfig);

        binding.header.setUp(this, KotlinExtensionsKt.getOrKey(wording, "account_personal_data_screen_title"));

        binding.profileForm.firstNameInput.setHint(wording.get("profile_infos_fields_firstname"));
        binding.profileForm.lastNameInput.setHint(wording.get("profile_infos_fields_lastname"));
        binding.profileForm.phoneInput.setHint(wording.get("profile_infos_fields_phone"));

        binding.saveButton.setText(wording.get("profile_update_save_function"));
        binding.saveButton.setOnClickListener(view -> {
           onSendClicked(view);
        });
    }

    /**
     * Sends only when every check passes; otherwise shows a general error snackbar and sends
     * nothing.
     */
    public void onSendClicked(View v) {
        // validate the address form before sending it
        boolean isAddressValid = true;

        // If no fragment has the tag, the address counts as valid.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("address");
        if (fragment instanceof PostCodeSearchFragment) {
            isAddressValid = ((PostCodeSearchFragment)fragment).isFormValid();
        }

        // A field passes when its error text is null or empty.
        if (TextUtils.isEmpty(binding.profileForm.firstNameInput.getError())
                && TextUtils.isEmpty(binding.profileForm.lastNameInput.getError())
                && TextUtils.isEmpty(binding.profileForm.phoneInput.getError())
                && isAddressValid) {

            LoaderDialogFragment.showLoader(getSupportFragmentManager());
            analytics.trackEvent("Profile", "Edit profile", "Save", false,  new Bundle());

            // Stays null until the person has loaded; in that case the bound view keeps its
            // previous address.
            if (addressSearchFragment != null) {

                // Null address parts become empty strings, except the country, which falls back to
                // defaultCountry.
                String address = (addressSearchFragment.getAddress() != null) ? addressSearchFragment.getAddress() : "";
                String city = (addressSearchFragment.getCity() != null) ? addressSearchFragment.getCity() : "";
                String postalCode = (addressSearchFragment.getPostcode() != null) ? addressSearchFragment.getPostcode() : "";
                String country = (addressSearchFragment.getCountry() != null) ? addressSearchFragment.getCountry() : defaultCountry;

                // set each bound field and notify its data binding property id
                profileBinding.address = address;
                profileBinding.notifyPropertyChanged(44);
                profileBinding.city = city;
                profileBinding.notifyPropertyChanged(12);
                profileBinding.postalCode = postalCode;
                profileBinding.notifyPropertyChanged(110);
                profileBinding.country = country;
                profileBinding.notifyPropertyChanged(20);
            }

            // The loader is hidden only in the success callback, after which the activity
            // finishes.
            viewModel.patchProfile(personId, sessionProvider.getSessionId(), profileBinding, person).observe(this, result -> {
               ResultObserver.observe(result, this, getSupportFragmentManager(), gPersonInfo -> {

                   LoaderDialogFragment.hideLoader(getSupportFragmentManager());
                   Intent intentSave = new Intent();
                   // The caller receives a flag and the address read back from the form's
                   // bindings.
                   intentSave.putExtra("isEditSaveFeesUpdated", true);
                   intentSave.putExtra("updatedAddress", binding.profileForm.bindings.getAddress());
                   setResult(RESULT_OK, intentSave);
                   finish();
               });
            });
        } else {
            errorPresenter.error(binding.contentView, KotlinExtensionsKt.getOrKey(wording, "regex_error_general"));
        }
    }

    /**
     * Tracks the screen each time the activity starts, including returns from the background.
     */
    @Override
    public final void onStart() {
        super.onStart();
        viewModel.trackScreenUpdateProfileInformation();
    }
}
