/*
 * Lets the user view and change their tracker consent and save it through TrackerConsentViewModel.
 * Two values drive the screen: trackerConsents is the last saved consent, and trackersChecked is
 * the choice currently shown. The toggle writes into trackersChecked. Its callback then enables
 * the save button only while the choice differs from the saved value, and copies the choice back
 * onto the toggle. Saving sends the toggle state to the view model, makes it the new saved value
 * and disables the button.
 */
package com.accenture.bradeza.features.consents

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AppBarSwitchBinding
import unnamed.PreferencesManager
import unnamed.TrackerConsentViewModel

class UserConsentsActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferencesManager: PreferencesManager
    lateinit var wording: Map<String, String>
    var activityInjector: ActivityInjector = ActivityInjector()

    private lateinit var binding : AppBarSwitchBinding
    private var trackerConsents: Boolean = false

    private val trackersChecked = ObservableBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the factory and wording are lateinit. Reading them
        // uninjected throws UninitializedPropertyAccessException.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TrackerConsentViewModel::class.java)

        trackerConsents = viewModel.hasTrackerConsents()
        trackersChecked.set(trackerConsents)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_consents)
        // The toggle is set before its listener is attached, so this initial value does not fire
        // the save-enabling callback.
        binding.toggle.isChecked = trackersChecked.get()
        // The button starts disabled because the initial choice always equals the stored consent.
        binding.button.isEnabled = false
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> trackersChecked.set(isChecked) }

        binding.appBar.setUp(this, wording.getOrKey("trackers_consent_settings_title"))
        binding.button.text = wording.getOrKey("generic_save_cta")
        binding.subtitleView.text = wording.getOrKey("trackers_consent_settings_analytics_title")
        binding.titleView.text = wording.getOrKey("trackers_consent_settings_analytics_description")
        binding.button.setOnClickListener {
            binding.button.isEnabled = false
            val toggleChecked = binding.toggle.isChecked
            viewModel.acceptTrackers(toggleChecked)
            // Updating the saved value fires no callback, so the button stays disabled until the
            // toggle moves. For example, saved false and toggle on enables the button. Saving
            // makes the saved value true and disables it. Toggling off again gives false != true
            // and re-enables it.
            trackerConsents = toggleChecked
        }

        trackersChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender == trackersChecked) {
                    // Saving is only possible when the choice differs from the stored consent
                    binding.button.isEnabled = trackersChecked.get() != trackerConsents
                    // Setting the same value again does not re-notify the CompoundButton listener,
                    // so this line does not loop.
                    binding.toggle.isChecked = trackersChecked.get()
                }
            }
        })
    }

}
