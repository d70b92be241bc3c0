/*
 * Shows the data-sharing steps of the pairing flow and decides what the call-to-action button does
 * from the current car's privacy mode status in carListCache. When the status is ON, the button
 * asks PboCheckViewModel to fetch car data. The results come back through carDataSource, which is
 * observed in onViewCreated and routed by handleCarEvent to a loader toggle, an error snackbar or
 * handleDataPrivacy. For any other status, the button just finishes the host activity. The binding
 * is usable only between onCreateView and onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.myrui.activities.SeeProcessActivity
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.DataPrivacyHandler
import unnamed.DataPrivacyAdapter as DataPrivacyStepAdapter
import unnamed.FragmentDataPrivacyBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.fromHtml

open class DataPrivacyFragment : Fragment(), DataPrivacyHandler {

    /**
     * Throws if read outside the view lifecycle, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentDataPrivacyBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var wording: Map<String, String>

    lateinit var pboCheckViewModel: PboCheckViewModel

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the injected fields are set before any later lifecycle
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    /**
     * Open so a subclass can replace how members are injected.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_privacy, container, false, null)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val car = carListCache.currentCar
        // A missing car passes null to fromString; only ON and OFF get their own screen names, and
        // everything else is tracked as unknown.
        when (PrivacyModeStatus.fromString(car?.privacyModeStatus)) {
            PrivacyModeStatus.ON -> screenViewEventHandle("pairing otp | step 2 accept sharing data not activated")
            PrivacyModeStatus.OFF -> screenViewEventHandle("pairing otp | step 2 accept sharing data")
            else -> screenViewEventHandle("pairing otp | step 2 accept sharing data unknown")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSeeProcessButton()
        initLayoutDataPrivacy()
        // Scoped to this fragment; it must be assigned before carDataSource is observed below.
        pboCheckViewModel = ViewModelProvider(this, viewModelFactory).get(PboCheckViewModel::class.java)
        checkPrivacyMode()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers never reach the nulled binding.
        pboCheckViewModel.carDataSource.observe(viewLifecycleOwner) { resource -> handleCarEvent(resource) }
    }

    private fun initSeeProcessButton() {
        binding.seeProcessButton.apply {
            this.text = wording.getOrKey("data_privacy_process_cta")
            this.setOnClickListener {
                startActivity(Intent(requireContext(), SeeProcessActivity::class.java).apply {
                    this.putExtras(SeeProcessActivity.bundleForDataPrivacy())
                })
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initLayoutDataPrivacy() {
        binding.titleText.text = wording.getOrKey("data_privacy_off_title").fromHtml()
        binding.stepsList.apply {
            layoutManager = LinearLayoutManager(this@DataPrivacyFragment.context)
            adapter = DataPrivacyStepAdapter()
        }.apply {
            // The cast holds because the adapter was set to this type in the block just above.
            val adapterDataPrivacyOff = adapter as DataPrivacyStepAdapter
            // Four fixed wording keys, shown in step order.
            adapterDataPrivacyOff.submitList(listOf(
                    wording.getOrKey("data_privacy_off_CCS1_step_1"),
                    wording.getOrKey("data_privacy_off_CCS1_step_2"),
                    wording.getOrKey("data_privacy_off_CCS1_step_3"),
                    wording.getOrKey("data_privacy_off_CCS1_step_4")
            ))
        }
        binding.ctaButton.text = wording.getOrKey("pbo_cta_activation_status")
        binding.messageText.text = wording.getOrKey("data_privacy_off_message").fromHtml()
    }

    override fun onDataPrivacySharedOn() {
        navigateToNext()
    }

    override fun onDataPrivacySharedOff() {
        // Reuses the general data privacy error wording, shown as a warning rather than an error.
        snackBarHelper.warning(binding.constraintRoot, wording.getOrKey("data_privacy_error"))
    }

    private fun checkPrivacyMode() {
        // Only ON wires the button to the car-data check; OFF, unknown or no current car all let
        // the button close the activity directly.
        when (PrivacyModeStatus.fromString(carListCache.currentCar?.privacyModeStatus)) {
            PrivacyModeStatus.ON -> dataPrivacyNotShared()
            else -> couldNotGetDataPrivacyInfo()
        }
    }

    private fun dataPrivacyNotShared() {
        binding.ctaButton.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Step 2 | Accept sharing data", "Validate")
            // The car is read again at click time, so the car that is current when the user taps
            // is used; if none exists, an error is shown and no request is made.
            val car = carListCache.currentCar

            if (car == null) {
                snackBarHelper.error(binding.constraintRoot, wording.getOrKey("data_privacy_error"))
                return@setOnClickListener
            }

            pboCheckViewModel.getCarData(car)
        }
    }

    private fun couldNotGetDataPrivacyInfo() {
        binding.ctaButton.setOnClickListener {
            navigateToNext()
        }
    }

    private fun handleCarEvent(resource: Resource<Car>) {
        // LOADING shows the loader, and both SUCCESS and ERROR hide it before acting, so the
        // loader never stays visible after a result.
        when (resource.status) {
            Status.SUCCESS -> handleSuccess(resource.data)
            Status.ERROR -> handleError()
            Status.LOADING -> showLoader()
        }
    }

    private fun handleSuccess(data: Car?) {
        hideLoader()
        handleDataPrivacy(data)
    }

    private fun handleError() {
        hideLoader()
        snackBarHelper.error(binding.constraintRoot, wording.getOrKey("data_privacy_error"))
    }

    private fun navigateToNext() {
        // Finishing the host activity ends the data-check flow; there is no in-graph navigation
        // from here.
        requireActivity().finish()
    }

    private fun screenViewEventHandle(screenViewName: String) {
        tracker.screenView(screenViewName, "pairing otp")
    }

    private fun showLoader() {
        binding.loader.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    companion object {
        /**
         * Takes no arguments, because the fragment gets all its state from injected dependencies.
         */
        @JvmStatic
        fun newInstance(): DataPrivacyFragment = DataPrivacyFragment()
    }
}
