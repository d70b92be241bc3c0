/*
 * Hosts the HVAC schedule screens. Dagger fills the fields before super.onCreate. Then the toolbar
 * layout is set up, HvacPlannerViewModel is taken from the injected factory, and it is seeded with
 * the list that buildIntent put under "chargeschedulekey". Back presses pop the navigation stack
 * only on the FAQ destination and otherwise go to the view model. The tracking callbacks from the
 * edit fragment and the unsaved-changes dialog report to the analytics tracker under the "Hvac"
 * category. Most of these events carry the car model label.
 */
package com.accenture.bradeza.features.schedule.hvac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.schedule.ChargeScheduleEditFragment
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.cars.CarTrackingInfo
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import javax.inject.Named
import unnamed.AnalyticsTracker6
import unnamed.BaseActivity
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.Preferences2
import unnamed.RemoteConfig
import unnamed.ToolbarLayoutBinding
import unnamed.TrackingCallbacks
import unnamed.WordingUtils
import dagger.android.HasAndroidInjector
import unnamed.setToolbar
import androidx.navigation.Navigation as u6

class HvacScheduleActivity : BaseActivity(), HasAndroidInjector,
    ChargeScheduleEditFragment.TrackingCallback, TrackingCallbacks, UnsavedDialogFragment.TrackingCallback {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, chargeScheduleItem: List<ChargeScheduleItem>?): Intent {
            return Intent(context, HvacScheduleActivity::class.java).apply {
                chargeScheduleItem?.let {
                    // The list is copied into an ArrayList because the extra needs one. A null
                    // list adds no extra, so onCreate skips seeding.
                    putParcelableArrayListExtra("chargeschedulekey", ArrayList(it))
                }
            }
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @field:[Inject Named("wording")]
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var carPageTracking: CarTrackingInfo

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: Preferences2

    @Inject
    lateinit var tracker: AnalyticsTracker6

    private lateinit var hvacPlannerViewModel: HvacPlannerViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return this.androidInjector
    }

    /**
     * A new Bundle is built on every access, so each event carries the car model current at that
     * moment.
     */
    private val vehiculeModelParamForTracking: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("event_label", carPageTracking.getCarModelForTracking())
            return bundle
        }

    private fun trackScreenView() {
        tracker.screenView("Hvac", "Hvac")
    }

    override fun onBackPressed() {
        // Only the FAQ destination is popped here. Every other destination leaves the back
        // behaviour to the view model.
        if (u6.findNavController(this, R.id.nav_host_fragment).currentDestination?.id == R.id.dynamicFAQFragment) {
            u6.findNavController(this, R.id.nav_host_fragment).popBackStack()
        } else {
            hvacPlannerViewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set when restored
        // fragments or later steps such as the wording lookup use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding: ToolbarLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_hvac_schedule)
        setSupportActionBar(binding.toolbar)
        setToolbar(binding.toolbar, WordingUtils.getOrKey(wording, "climate_ze_title"))
        // Scoped to this activity's ViewModelStore, so the same instance survives configuration
        // changes.
        hvacPlannerViewModel = ViewModelProvider(this, viewModelFactory).get(HvacPlannerViewModel::class.java)
        intent?.let {
            // Both conditions must hold. The seeded list goes through submitEntities, which adds a
            // trailing item to a non-empty list.
            if (hvacPlannerViewModel.chargeScheduleData.value == null && it.hasExtra("chargeschedulekey")) {
                // This runs only while the view model holds no list, so recreation keeps the
                // retained view model's current list.
                hvacPlannerViewModel.submitEntities(intent.getParcelableArrayListExtra("chargeschedulekey"))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the background logs another screen view.
        trackScreenView()
    }

    override fun trackAddSchedule() {
        tracker.trackEvent("Hvac", "Add a schedule", bundle = vehiculeModelParamForTracking)
    }

    override fun trackEditFragScreenView() {
        // The edit screen logs its own screen name in the same category and, unlike the events,
        // sends no car model bundle.
        tracker.screenView("program a hvac", "Hvac")
    }

    override fun trackEditValidateAction() {
        tracker.trackEvent("Hvac", "Validate", bundle = vehiculeModelParamForTracking)
    }

    override fun trackItemActivation() {
        tracker.trackEvent("Hvac", "Activate", bundle = vehiculeModelParamForTracking)
    }

    override fun trackingSaveSchedule() {
        tracker.trackEvent("Hvac", "Save", bundle = vehiculeModelParamForTracking)
    }
}
