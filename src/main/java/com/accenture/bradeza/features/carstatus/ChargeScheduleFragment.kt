/*
 * Shows the current car's charge schedule status in a title and subtitle, and opens
 * RemoteChargeActivity from a schedule button when a charge mode is known. Loads come from two
 * sources: refreshManager calls refresh(), and a successful return from RemoteChargeActivity asks
 * the view model to fetch again. Both paths end in the view model's chargeModeAndScheduleResult,
 * which handleChargeInfos turns into subtitle text and button state. The fields mode and
 * chargeScheduleEntities are filled from each result and read later by the button's click
 * listener.
 */
package com.accenture.bradeza.features.carstatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.accenture.bradeza.R
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity
import com.accenture.bradeza.ui.refresh.RefreshManager
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler

import javax.inject.Inject

import unnamed.AccountHelper
import unnamed.CarListCache
import unnamed.ChargeInfoFormatter
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import unnamed.ChargeScheduleInfos
import unnamed.ChargeScheduleMapper
import unnamed.ChargeScheduleViewModel
import io.reactivex.observables.ConnectableObservable
import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment as DataPrivacyDialogs
import unnamed.DataPrivacyHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.RenaultSecurity
import unnamed.WordingUtils
import unnamed.trackEvent

class ChargeScheduleFragment : Fragment(), RefreshManager.Refreshable, SSLErrorHandler,
    DataPrivacyHandler {

    companion object {
        /**
         * Passed to startActivityForResult and matched again in onActivityResult, so only results
         * from RemoteChargeActivity trigger a reload.
         */
        internal const val REQUEST_CODE = 0x1234
    }

    @Inject
    lateinit var refreshManager: RefreshManager

    @Inject
    lateinit var carListCache: CarListCache

    override lateinit var wording: Map<String, String>

    override lateinit var renaultSecurity: RenaultSecurity

    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var chargeScheduleViewModel: ChargeScheduleViewModel

    /**
     * Set on every result by activateButton and read when the button is clicked; the activity is
     * launched only when it is non-empty.
     */
    private var mode: String? = null
    /**
     * Holds the schedules from the latest successful result that had a charge mode; sent to
     * RemoteChargeActivity as extras.
     */
    private var chargeScheduleEntities: List<ChargeScheduleEntity>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_charge_schedule, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = WordingUtils.getOrKey(wording, "charge_schedule_title")
        val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
        tvSubTitle.text = WordingUtils.getOrKey(wording, "charge_car_page_not_programmed")

        // In this class, only onDataPrivacySharedOn and onDataPrivacySharedOff set a click
        // listener on the schedule button.
        handleDataPrivacy(carListCache.getCurrentCar())

        // Registration lets refresh() be called; it is undone in onDestroyView.
        refreshManager.register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // refresh() reads chargeScheduleViewModel, so it must not run before this assignment, or
        // the lateinit read throws.
        chargeScheduleViewModel = ViewModelProvider(this, viewModelFactory).get(
            ChargeScheduleViewModel::class.java
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // findViewById calls in the handlers always have a view.
        chargeScheduleViewModel.chargeModeAndScheduleResult.observe(viewLifecycleOwner, Observer {
            handleChargeInfos(it)
        })
    }

    private fun activateButton(chargeMode: String?) {
        this.mode = chargeMode
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.chargeScheduleButton)
        // Enabled only for a non-null, non-empty mode; for example, a LOADING resource with no
        // data gives null and disables the button.
        constraintLayout.isEnabled = !(chargeMode.isNullOrEmpty())
    }

    private fun handleChargeInfos(resource: Resource<ChargeScheduleInfos>?) {
        mode = null
        // The button state is updated from the resource's data before the status is checked,
        // whatever that status is.
        val chargeModeInfo = resource?.data?.chargeMode
        activateButton(chargeModeInfo?.chargeMode)

        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> handleLoading()
                Status.SUCCESS -> handleSuccess(resource)
                Status.ERROR -> handleError(resource)
                else -> {}
            }
        } else {
            // A null resource is handled like an error with no throwable.
            handleError(null)
        }
    }


    private fun handleError(chargeScheduleInfos: Resource<ChargeScheduleInfos>?) {
        // The message is null when the resource is null or carries no throwable.
        handleSslError(requireActivity(), chargeScheduleInfos?.throwable?.localizedMessage)

        val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
        // Only a blank subtitle or the loading text is replaced. If an error follows a success,
        // the earlier next-charge text stays on screen.
        if (tvSubTitle.text.isNullOrBlank() || tvSubTitle.text == WordingUtils.getOrKey(wording, "generic_retrieving_data")) {
            tvSubTitle.text = WordingUtils.getOrKey(wording, "alert_data_not_available")
        }
    }

    private fun handleLoading() {
        val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
        tvSubTitle.text = WordingUtils.getOrKey(wording, "generic_retrieving_data")
    }

    private fun handleSuccess(resource: Resource<ChargeScheduleInfos>) {
        val chargeInfos = resource.data
        // This local shadows the mode field, which activateButton has already set.
        val mode = chargeInfos?.chargeMode?.chargeMode
        val plans = chargeInfos?.chargeSchedule
        val nextChargeInfo = chargeInfos?.nextChargeInfo

        if (mode != null) {
            chargeScheduleEntities = plans
            when {
                // always_charging shows the not-programmed text even when nextChargeInfo is
                // present.
                TextUtils.equals("always_charging", mode) -> {
                    val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
                    tvSubTitle.text = WordingUtils.getOrKey(wording, "charge_car_page_not_programmed")
                }
                nextChargeInfo != null -> {
                    val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
                    tvSubTitle.text = ChargeInfoFormatter.formatNextChargeInfo(context, nextChargeInfo, wording)
                    // When formatting yields empty text, the subtitle is blank, so handleError
                    // replaces it with the data-not-available message.
                    if (tvSubTitle.text.isNullOrEmpty()) {
                        handleError(resource)
                    }
                }
                else -> {
                    val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
                    tvSubTitle.text = WordingUtils.getOrKey(wording, "charge_car_page_not_programmed")
                }
            }
        } else {
            handleError(resource)
        }
    }

    override fun onDataPrivacySharedOn() {
        requireView().findViewById<ConstraintLayout>(R.id.chargeScheduleButton)
            .setOnClickListener {
                // The field is read at click time, so the latest result decides whether the click
                // launches the activity.
                if (!TextUtils.isEmpty(mode)) {
                    context?.apply {
                        trackEvent("Car data", "Charge planner", remoteConfig = remoteConfig)
                    }
                    val intent = Intent(activity, RemoteChargeActivity::class.java)
                    intent.putExtra("chargemodekey", mode)
                    // The schedule extra is added only when schedules were stored; each entity is
                    // mapped with the current wording.
                    chargeScheduleEntities?.let {
                        intent.putParcelableArrayListExtra(
                            "chargeschedulekey", ArrayList(
                                it.map {
                                    ChargeScheduleMapper.from(it, wording)
                                }
                            )
                        )
                    }
                    startActivityForResult(intent, REQUEST_CODE)
                }
            }
    }

    override fun onDataPrivacySharedOff() {
        requireView().findViewById<ConstraintLayout>(R.id.chargeScheduleButton)
            .setOnClickListener {
                // With sharing off, a click shows the data privacy dialog instead of opening the
                // charge screen.
                DataPrivacyDialogs.show(requireFragmentManager())
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or other results cause no reload. The vin is null when there is no current
        // car.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val currentCar = carListCache.getCurrentCar()
            val vin = currentCar?.vin
            chargeScheduleViewModel.getChargeModeAndSchedule(vin, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the register call in onViewCreated.
        refreshManager.unregister(this)
    }

    override fun refresh(forced: Boolean): MutableList<ConnectableObservable<*>> {
        val currentCar = carListCache.getCurrentCar()
        // Only an electric car with a connected driver has a charge schedule to fetch
        val vin = if (currentCar?.isElectric == true && currentCar.isDriverConnected) {
            currentCar.vin
        } else {
            ""
        }

        // Returns a single connectable for the charge mode and schedule request, passing forced
        // through unchanged.
        return mutableListOf(
            chargeScheduleViewModel.getChargeModeAndScheduleConnectable(vin, forced)
        )
    }

    override fun onRefreshStarted() {
        handleLoading()
    }

    override fun onRefreshError(e: Throwable) {
        val tvSubTitle = requireView().findViewById<TextView>(R.id.tvSubTitle)
        // Unlike handleError, this overwrites the subtitle unconditionally, even when a successful
        // text is showing.
        tvSubTitle.text = WordingUtils.getOrKey(wording, "alert_data_not_available")
    }
}
