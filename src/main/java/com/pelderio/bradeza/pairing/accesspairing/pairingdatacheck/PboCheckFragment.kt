/*
 * Shows a screen where the user asks to check whether PBO is active on the car currently held in
 * carListCache, and reacts to the result. A tap on the button calls PboCheckViewModel.getCarData.
 * Each Resource posted on carDataSource is handed back to this fragment's Resource.Callback
 * methods, which show or hide the loader, re-enable the button, and then either close the activity
 * or show a snackbar. Injection must run in onAttach before anything else. The view model must
 * exist before the listeners can fire.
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
import com.pelderio.core.facade.Resource
import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.activities.SeeProcessActivity
import unnamed.ErrorHandlingView as AccountWordingProvider
import unnamed.CarListCache
import unnamed.DialogUtils
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPboCheckBinding
import unnamed.LoaderDialogFragment
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.UserSession
import unnamed.fromHtml

class PboCheckFragment : Fragment(), Resource.Callback<Car>, AccountWordingProvider, SSLErrorHandler {

    override lateinit var accountHelper: UserSession
    override lateinit var wording: Map<String, String>
    override lateinit var renaultSecurity: DialogUtils

    lateinit var prefs: Preferences

    lateinit var carListCache: CarListCache

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var pboCheckViewModel: PboCheckViewModel

    lateinit var remoteConfig: RemoteConfig

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?. so a
     * callback that arrives after the view is gone does nothing.
     */
    private var binding: FragmentPboCheckBinding? = null


    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(requireFragmentManager())
    }

    private fun initListeners() {
        binding?.button?.setOnClickListener { view: View -> onActivationClick(view) }

        binding?.messageText?.setOnClickListener { view: View -> onSeeProcessClick(view) }
    }

    /**
     * Nothing happens when there is no current car. Otherwise the button is disabled so repeated
     * taps cannot start overlapping checks; onSuccess and onError enable it again.
     */
    private fun onActivationClick(view: View) {
        carListCache.currentCar?.let {
            view.isEnabled = false
            pboCheckViewModel.getCarData(it)
        }
    }

    private fun onSeeProcessClick(view: View) {
        startActivity(Intent(requireContext(), SeeProcessActivity::class.java).apply {
            putExtras(SeeProcessActivity.bundleForPbo())
        })
    }

    private fun initWordings() {
        binding?.apply {
            messageText.text = wording.getOrKey("generic_see_process_cta")
            subtitleText.text = wording.getOrKey("pbo_warning_title")
            titleText.text = wording.getOrKey("pbo_warning_text").fromHtml()
            button.text = wording.getOrKey("pbo_cta_activation_status")
        }
    }

    private fun navigateToNext() {
        requireActivity().finish()
    }

    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(requireFragmentManager())
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Members are injected before super.onAttach so every lateinit field is set before any later
     * lifecycle method reads it.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPboCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onError(resource: Resource<Car>) {
        binding?.button?.isEnabled = true
        hideProgressDialog()

        // Any type not listed here, as well as "KAMEREON", ends in the generic "oups" banner.
        when (resource.type) {
            "NETWORK_UNAVAILABLE" -> handleNoNetwork()
            "SSL_CERTIFICATE_ERROR" -> handleCertificateError()
            "KAMEREON" -> handleGenericError()
            else -> handleGenericError()
        }
    }

    override fun handleCertificateError() {
        showSslErrorPopup(requireActivity())
    }

    override fun handleGenericError() {
        binding?.container?.let {
            snackBarHelper.error(
                it,
                wording.getOrKey("banner_title_oups")
            )
        }
    }

    override fun handleNoNetwork() {
        binding?.container?.let {
            snackBarHelper.error(
                it,
                wording.getOrKey("generic_nodata")
            )
        }
    }

    override fun onLoading(resource: Resource<Car>) {
        showProgressDialog()
    }

    override fun onSuccess(resource: Resource<Car>) {
        binding?.button?.isEnabled = true
        hideProgressDialog()
        // Leave once PBO is active, otherwise tell the user activation is still pending
        if (resource.data?.isPboActivated == true) {
            navigateToNext()
        } else {
            binding?.container?.let { view ->
                snackBarHelper.warning(
                    view,
                    wording.getOrKey(
                        "pbo_in_progress_banner"
                    ).fromHtml().toString()
                )
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and the same carDataSource.
        pboCheckViewModel =
            ViewModelProvider(this, viewModelFactory)[PboCheckViewModel::class.java]

        // The observer is bound to the view lifecycle, so results stop arriving once the view is
        // destroyed and binding is null.
        pboCheckViewModel.carDataSource.observe(
            viewLifecycleOwner, { resource -> resource.handle(this) })

        // Listeners are wired only after pboCheckViewModel is assigned, because onActivationClick
        // calls it.
        initListeners()

        initWordings()
    }
}
