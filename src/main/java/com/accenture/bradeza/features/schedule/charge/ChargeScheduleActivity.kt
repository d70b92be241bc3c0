/*
 * Runs the charge planner screen for one vehicle. onCreate reads the charge mode, start time, VIN
 * and schedule list from the launch Intent (built by buildIntent) and passes them to an
 * activity-scoped ChargePlannerViewModel. It then inflates the layout, sets the toolbar and loads
 * the navigation graph. Back presses either pop the FAQ destination or go to the view model. The
 * hosted fragments report screen views and events through this activity's tracking callbacks,
 * which forward them to one analytics tracker.
 */
package com.accenture.bradeza.features.schedule.charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.accenture.bradeza.features.schedule.ChargeScheduleEditFragment
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityChargeScheduleBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import unnamed.PlannerSectionConfig
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.TrackingCallbacks
import unnamed.getOrKey
import unnamed.setToolbar

class ChargeScheduleActivity : BaseActivity(), HasAndroidInjector,
    ChargeScheduleEditFragment.TrackingCallback, TrackingCallbacks,
    UnsavedDialogFragment.TrackingCallback {

    /**
     * Created lazily with the injected factory, so it must not be read before injection in
     * onCreate. Being activity-scoped, its data survives configuration changes.
     */
    private val chargePlannerViewModel: ChargePlannerViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scheduleConfig: PlannerSectionConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before any lateinit field or the view
        // model is touched; otherwise those reads throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // hasExtra is true even for a null value, so any Intent from buildIntent passes this
        // check. For example, buildIntent(context, plan) yields chargeMode "" (null turned into
        // empty), a null VIN and startDateTime "".
        if (intent != null &&
            intent.hasExtra("chargeMode") &&
            intent.hasExtra("startDateTime") &&
            intent.hasExtra("vin")
        ) {
            chargePlannerViewModel.updateChargeModeFromCarPage(
                ChargeSchedulePhase2UiModel(
                    intent.getStringExtra("vin"),
                    intent.getStringExtra("chargeMode").orEmpty(),
                    intent.getStringExtra("startDateTime")
                )
            )

        }

        val binding =
            DataBindingUtil.setContentView<ActivityChargeScheduleBinding>(
                this,
                R.layout.activity_charge_schedule
            )
        setSupportActionBar(binding.toolbar)
        setToolbar(binding.toolbar,
            wording.getOrKey("charge_car_page_title"))

        // The cast throws ClassCastException unless the inflated layout holds a NavHostFragment
        // under this id. That is also why the graph can only be set after setContentView.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
            .setGraph(R.navigation.charge_planner_graph)

        // The null check keeps a recreated activity from replacing schedule data the retained view
        // model already holds with the Intent's original list.
        if (intent != null && intent.hasExtra("chargeschedulekey") && chargePlannerViewModel.chargeScheduleData.value == null) {
            val chargeSchedule: ArrayList<ChargeScheduleItem>? =
                intent.getParcelableArrayListExtra("chargeschedulekey")
            chargePlannerViewModel.submitEntities(
                chargeSchedule
            )
        }
    }

    /**
     * super.onBackPressed is never called, so leaving any destination other than the FAQ page is
     * decided by the view model, not by the system default.
     */
    override fun onBackPressed() {
        Navigation
            .findNavController(this, R.id.nav_host_fragment).let {
                if (it.currentDestination?.id == R.id.dynamicFAQFragment) {
                    it.popBackStack()
                } else {
                    chargePlannerViewModel.onBackPressed()
                }
            }
    }


    /**
     * Runs on every start, so coming back from the background logs another screen view.
     */
    override fun onStart() {
        super.onStart()
        trackScreenView()
    }

    private fun trackScreenView() {
        tracker.screenView(
            "Charge planner",
            "Charge planner"
        )
    }

    override fun trackEditFragScreenView() {
        tracker.screenView(
            "Program a charge",
            "Charge planner"
        )
    }

    override fun trackEditValidateAction() {
        tracker.trackEvent("Charge planner", "Validate")
    }

    override fun trackingSaveSchedule() {
        tracker.trackEvent("Charge planner", "Save")
    }

    override fun trackItemActivation() {
        tracker.trackEvent(
            "Charge planner",
            "Activate"
        )
    }

    override fun trackAddSchedule() {
        tracker.trackEvent("Charge planner", "Add a schedule")
    }

    /**
     * A null plan leaves out the schedule extra, so onCreate submits nothing. The list is copied
     * into an ArrayList because the extra API needs that type.
     */
    companion object IntentFactory {
        @JvmStatic
        fun buildIntent(
            context: Context,
            vehicleChargePlan: List<ChargeScheduleItem>?,
            vehicleChargeMode: String? = null,
            startDateTime: String = "",
            vehicleVin: String? = null
        ): Intent {
            val intent = Intent(context, ChargeScheduleActivity::class.java)
            vehicleChargePlan?.let {
                intent.putParcelableArrayListExtra(
                    "chargeschedulekey",
                    ArrayList(vehicleChargePlan)
                )
            }
            intent.putExtra("chargeMode", vehicleChargeMode)
            intent.putExtra("startDateTime", startDateTime)
            intent.putExtra("vin", vehicleVin)
            return intent
        }
    }
}
