/*
 * A screen for checking whether a car feature is activated. Tapping the done button disables it
 * and asks the view model to load the current car's data. Each resource the view model emits comes
 * back through onLoading, onSuccess or onError. On success the host activity is finished if
 * isPboActivated is true; otherwise a warning banner is shown. Injection runs in onAttach, and
 * every view access is null-safe because the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.activities.IviSeeProcessActivity
import javax.inject.Inject
import unnamed.AccountHelper
import unnamed.BannerHelper
import unnamed.CarListCache
import dagger.android.support.AndroidSupportInjection
import unnamed.HtmlUtils
import unnamed.IviPboBinding
import unnamed.LoaderUtils
import androidx.lifecycle.Observer
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.RenaultSecurity
import androidx.lifecycle.ViewModelProvider

class PboCheckFragment : Fragment(), Resource.Callback<Car>, SSLErrorHandler {

    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    override lateinit var wording: Map<String, String>
    @Inject
    override lateinit var renaultSecurity: RenaultSecurity
    @Inject
    lateinit var prefs: Prefs
    @Inject
    override lateinit var accountHelper: AccountHelper
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pboCheckViewModel: PboCheckViewModel

    /**
     * Set to null in onDestroyView, so resource callbacks that arrive after the view is gone touch
     * no views.
     */
    private var binding: IviPboBinding? = null

    // Fills the injected fields of this fragment
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready in every later
        // lifecycle step.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            IviPboBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pboCheckViewModel = ViewModelProvider(this, viewModelFactory).get(PboCheckViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer. Each emitted resource is handed this
        // fragment as its callback.
        pboCheckViewModel.carDataSource.observe(viewLifecycleOwner, Observer { res -> res.handle(this) })

        initListeners()
        initWordings()
    }

    private fun initWordings() {
        binding?.let {
            it.tvSeeProcess.text = wording.getOrKey("generic_see_process_cta")
            it.tvPboWarningTitle.text = wording.getOrKey("pbo_warning_title")
            it.tvPboWarningText.text = HtmlUtils.fromHtml(wording.getOrKey("pbo_warning_text"))
            it.btnIviDone.text = wording.getOrKey("pbo_cta_activation_status")
            it.btnIviDone.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        }
    }

    private fun initListeners() {
        // The button is disabled while a request runs so repeated taps do not start duplicate
        // loads; onSuccess and onError re-enable it. If there is no current car, the tap does
        // nothing and the button stays enabled.
        binding?.btnIviDone?.setOnClickListener { btn ->
            carListCache.currentCar?.let {
                btn.isEnabled = false
                pboCheckViewModel.getCarData(it)
            }
        }

        binding?.tvSeeProcess?.setOnClickListener {
            val intent = Intent(requireContext(), IviSeeProcessActivity::class.java).apply {
                putExtras(IviSeeProcessActivity.BundleFactory.bundleForPbo())
            }
            startActivity(intent)
        }
    }

    override fun onError(resource: Resource<Car>) {
        binding?.btnIviDone?.isEnabled = true
        hideProgressDialog()
        // Every type other than the network and SSL cases, including "KAMEREON", ends in the
        // generic error banner.
        when (resource.type) {
            "NETWORK_UNAVAILABLE" -> handleNoNetwork()
            "SSL_CERTIFICATE_ERROR" -> handleCertificateError()
            "KAMEREON" -> handleGenericError()
            else -> handleGenericError()
        }
    }

    override fun onLoading(resource: Resource<Car>) {
        showProgressDialog()
    }

    override fun onSuccess(resource: Resource<Car>) {
        binding?.btnIviDone?.isEnabled = true
        hideProgressDialog()
        // Null data counts as not activated, so the in-progress banner is shown instead of
        // finishing the activity.
        when (resource.data?.isPboActivated ?: false) {
            true -> navigateToNext()
            false -> {
                binding?.banner?.let {
                    BannerHelper.showBanner(
                        it, HtmlUtils.fromHtml(wording.getOrKey("pbo_in_progress_banner")).toString(),
                        com.pelderio.myrui.R.color.colorWarning
                    )
                }
            }
        }
    }

    fun handleNoNetwork() {
        binding?.banner?.let {
            BannerHelper.showBanner(
                it, wording.getOrKey("generic_nodata"),
                com.pelderio.myrui.R.color.error_color
            )
        }
    }

    /**
     * The SSL popup comes from SSLErrorHandler and uses the host activity; requireActivity throws
     * if the fragment is detached.
     */
    fun handleCertificateError() = showSslErrorPopup(requireActivity())

    fun handleGenericError() {
        binding?.banner?.let {
            BannerHelper.showBanner(
                it, wording.getOrKey("banner_title_oups"),
                com.pelderio.myrui.R.color.error_color
            )
        }
    }

    private fun showProgressDialog() {
        // requireFragmentManager throws IllegalStateException when the fragment is not attached,
        // so these loader calls assume the callback arrives while attached.
        LoaderUtils.showLoader(requireFragmentManager())
    }

    private fun hideProgressDialog() {
        LoaderUtils.hideLoader(requireFragmentManager())
    }

    private fun navigateToNext() {
        // Finishing the host activity ends this step, and no result is set here.
        requireActivity().finish()
    }
}
