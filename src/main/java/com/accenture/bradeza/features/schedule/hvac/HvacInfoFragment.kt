/*
 * Shows an HVAC planner warning with an activation button, and opens the HVAC schedule screen once
 * the planner for the stored VIN loads. A click asks the view model for the planner, and the
 * fragment observes the view model's schedule live data to react to loading, success and error
 * states. A successful result either shows a warning banner or starts HvacScheduleActivity, tracks
 * an event and finishes the host activity. Injection happens in onAttach and the view model is
 * obtained in onCreate, so both are ready before onViewCreated registers the click listener and
 * observer.
 */
package com.accenture.bradeza.features.schedule.hvac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.accenture.bradeza.R
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.dacia.mydacia.one.fr.R as MyRuiR

import unnamed.AccountHelper
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import unnamed.CarPageTracking
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentHvacInfoBinding
import unnamed.hasWarningVehicleSettings
import unnamed.LoaderUtils
import unnamed.Prefs
import unnamed.RenaultSecurity
import unnamed.WordingUtils
import androidx.lifecycle.Observer as kd
import androidx.lifecycle.ViewModelProvider as yd
import javax.inject.Inject

class HvacInfoFragment : Fragment(), SSLErrorHandler {

    @Inject
    lateinit var prefs: Prefs
    /**
     * These three injected properties override members declared by SSLErrorHandler, whose
     * handleSslError is called in the error branch below.
     */
    @Inject
    override lateinit var wording: Map<String, String>
    @Inject
    override lateinit var renaultSecurity: RenaultSecurity
    @Inject
    override lateinit var accountHelper: AccountHelper
    @Inject
    lateinit var carPageTracking: CarPageTracking
    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: FragmentHvacInfoBinding
    lateinit var hvacWarningSettingsViewModel: HvacWarningSettingsViewModel
    @Inject
    lateinit var viewModelFactory: yd.Factory

    /**
     * Sends a "Car data" / "Hvac" event whose eventLabel bundle entry is the car model from
     * carPageTracking; it is called only on the success path that opens the schedule screen.
     */
    private fun trackScheduleOfHvac() {
        val bundle = Bundle()
        bundle.putString("eventLabel", carPageTracking.getCarModelForTracking())
        tracker.trackEvent(
            "Car data",
            "Hvac",
            bundle = bundle
        )
    }

    companion object {
        fun newInstance(): Fragment {
            return HvacInfoFragment()
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are filled before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the view model from this fragment's store, creating it through the factory when missing
        hvacWarningSettingsViewModel = yd(this, viewModelFactory)[HvacWarningSettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned on every view creation and read by both the click listener and the live data
        // observer.
        binding = FragmentHvacInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHvacWarning.text = WordingUtils.getOrKey(wording, "hvac_schedule_warning_see_process_description")
        binding.rbvHvacSettingsActivate.text = WordingUtils.getOrKey(wording, "hvac_planner_activation_status_cta")
        binding.rbvHvacSettingsActivate.setOnClickListener {
            val vin = prefs.getVin()
            // With no stored VIN no request is made; the user sees the generic "banner_title_oups"
            // error banner instead.
            if (vin != null) {
                hvacWarningSettingsViewModel.getHvacPlanner(vin)
            } else {
                BannerHelper.showBanner(
                    binding.root,
                    WordingUtils.getOrKey(wording, "banner_title_oups"),
                    MyRuiR.color.error_color
                )
            }
        }

        hvacWarningSettingsViewModel.getHvacScheduleLiveData()
            .observe(
                viewLifecycleOwner,
                kd { liveData ->
                    liveData?.getContentIfNotHandled()?.run {
                        // The block runs only when getContentIfNotHandled yields content; a null
                        // result skips the whole when.
                        when (status) {
                            Status.SUCCESS -> {
                                // Both SUCCESS and ERROR hide the loader that LOADING showed, so
                                // every outcome after LOADING clears it.
                                LoaderUtils.hideLoader(childFragmentManager)
                                val schedules = data
                                // Null data fails the first check and goes to the else branch, so
                                // buildIntent receives null in that case.
                                if (schedules != null && schedules.hasWarningVehicleSettings()) {
                                    BannerHelper.showBanner(
                                        binding.root,
                                        WordingUtils.getOrKey(wording, "error_banner_planner_still_deactivated"),
                                        MyRuiR.color.colorWarning
                                    )
                                } else {
                                    val goToHvacActivityIntent = HvacScheduleActivity.buildIntent(
                                        requireActivity(),
                                        data
                                    ).also {
                                        // NEW_TASK together with CLEAR_TOP, followed by finishing
                                        // the current activity, keeps the back button from
                                        // returning to this screen.
                                        it.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        )
                                    }
                                    trackScheduleOfHvac()
                                    startActivity(goToHvacActivityIntent)
                                    requireActivity().finish()
                                }
                            }
                            Status.LOADING -> LoaderUtils.showLoader(childFragmentManager)
                            Status.ERROR -> {
                                LoaderUtils.hideLoader(childFragmentManager)
                                // The SSL handler sees the throwable's localized message first;
                                // only when it returns false does a banner appear, using message
                                // as the wording key, or "banner_title_oups" when message is null.
                                if (!handleSslError(requireActivity(), this.throwable?.localizedMessage)) {
                                    BannerHelper.showBanner(
                                        binding.root,
                                        WordingUtils.getOrKey(wording, message ?: "banner_title_oups"),
                                        MyRuiR.color.error_color
                                    )
                                }
                            }
                        }
                    }
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
