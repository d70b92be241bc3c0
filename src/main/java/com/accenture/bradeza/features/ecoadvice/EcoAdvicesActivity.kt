/*
 * Shows the eco-advice screen: a list of FAQ timeline items loaded through EcoAdvicesViewModel,
 * plus either an interactive guide card or a fallback e-guide fetch, chosen by
 * InteractiveGuideViewModel. Dagger injection runs first in onCreate, so the view model factory,
 * wording and helpers are ready before any view model or view is set up. The adapter reports
 * e-guide actions back through EGuideDownloadListener. A PDF download goes through a connectivity
 * check, then a storage permission check. When needed, a rationale dialog appears, and its
 * fragment result triggers the permission request. A granted request retries the download with the
 * URL the view model holds.
 */
package com.accenture.bradeza.features.ecoadvice

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.ViewState
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.common.features.eguide.EGuideDownloadView
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppActivity
import unnamed.ConnectivityChecker
import androidx.databinding.DataBindingUtil
import unnamed.EcoAdvicesBinding
import unnamed.FaqAdapter
import unnamed.FileDownloader
import dagger.android.HasAndroidInjector
import unnamed.ImageLoader
import dagger.android.AndroidInjection
import unnamed.InteractiveGuideCardWording
import unnamed.PdfDownloader
import unnamed.PreferencesManager
import unnamed.RationaleDialogFragment
import unnamed.SinglePermissionContract
import unnamed.SnackBarHelper
import unnamed.StoragePermissionChecker
import unnamed.TimelineItem
import unnamed.setToolbar

/**
 * Eco advices activity
 */
class EcoAdvicesActivity : AppActivity(), HasAndroidInjector, EGuideDownloadView.EGuideDownloadListener {
    /**
     * Wording map read through getOrKey, so a missing entry shows its key.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var prefs: PreferencesManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var connectivityCheck: ConnectivityChecker
    @Inject lateinit var writeStoragePermissionChecker: StoragePermissionChecker
    @Inject lateinit var downloadPdfManager: PdfDownloader
    @Inject lateinit var snackBarHelper: SnackBarHelper

    private lateinit var binding: EcoAdvicesBinding

    private lateinit var ecoAdvicesViewModel: EcoAdvicesViewModel
    private lateinit var dynamicFAQSectionAdapter: FaqAdapter

    /**
     * Created lazily by the injected factory, so it must not be touched before
     * AndroidInjection.inject runs in onCreate.
     */
    private val interactiveGuideViewModel: InteractiveGuideViewModel by viewModels { viewModelFactory }

    // Permission results:
    private val storagePermissionLauncher =
        registerForActivityResult(SinglePermissionContract()) { isGranted: Boolean ->
            when {
                // Registered at construction time, since activity result launchers must be
                // registered before the activity starts. On grant, the download restarts only if
                // the view model still has an e-guide PDF URL. A refusal is ignored.
                isGranted -> ecoAdvicesViewModel.getEGuidesPdfUrl()?.let { onRequestPdfDownload(it) }
            }
        }

    /**
     * Injection
     */
    override fun androidInjector(): AndroidInjector<Any> {
        // Returns the injected dispatcher so fragments hosted here, such as the rationale dialog,
        // can be injected from it.
        return androidInjector
    }

    /**
     * OnCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and before any use of the injected fields below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_eco_advices)
        // The FAQ observer is tied to this activity's lifecycle, so results arrive only while the
        // screen is active.
        ecoAdvicesViewModel = ViewModelProvider(this, viewModelFactory).get(EcoAdvicesViewModel::class.java)
        ecoAdvicesViewModel.getFaqListItemsLiveData().observe(this) { result: Resource<List<TimelineItem>?> ->
            handleFaqDataResult(result)
        }
        // Set title
        setToolbar(
            binding.appBar.toolbar,
            wording.getOrKey("eco_advice_title")
        )
        // The retry button on the loading/error view simply reissues the FAQ request.
        binding.viewLoading.retryListener = View.OnClickListener {
            callFaqData()
        }
        binding.viewLoading.initError(wording)

        // The adapter is created before callFaqData, because a successful result submits its list
        // straight to dynamicFAQSectionAdapter.
        registerFragmentResultListener()
        initAdapter()
        callFaqData()
        initInteractiveGuideOrEGuide()
    }

    private fun registerFragmentResultListener() {
        // Fires when a fragment posts a result under REQUEST_KEY. Only a true KEY_IS_ACCEPTED
        // launches the system permission request, while false or a missing value does nothing.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            this
        ) { _: String, bundle: Bundle ->
            val result = bundle.getBoolean(KEY_IS_ACCEPTED)
            // if the request was accepted we launch the permission dialog scan
            if (result) {
                storagePermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun initInteractiveGuideOrEGuide() {
        // With the remote flag off, e-guides load straight away. With it on, the guide state
        // decides: Success with an existing guide shows the guide card, Success without one loads
        // e-guides, and Error loads e-guides and also shows the error message in a snackbar.
        if (interactiveGuideViewModel.isInteractiveGuideRemoteConfigEnabled()) {
            interactiveGuideViewModel.getGuideUiState().observe(this) { state ->
                when (state) {
                    is ViewState.Idle -> binding.viewLoading.showLoading()
                    is ViewState.Success -> {
                        binding.viewLoading.isGone = true
                        if (state.doGuideExist) {
                            initInteractiveGuide()
                        } else {
                            fetchEGuides()
                        }
                    }
                    is ViewState.Error -> {
                        binding.viewLoading.isGone = true
                        // if for some problem we cannot access the interactive guide information
                        // we will access the regular ones
                        fetchEGuides()
                        showError(state.message)
                    }
                }
            }
        } else {
            fetchEGuides()
        }
    }

    /**
     * The article category is fixed to "carpage", and the stored VIN is passed on even when it is
     * null.
     */
    private fun callFaqData() {
        val screenName = resources.getString(R.string.faq_app_name)
        val articleCategory = "carpage"
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        ecoAdvicesViewModel.getFaqData(screenName, articleCategory, vin)
    }

    private fun fetchEGuides() {
        // If no VIN is stored, no e-guide request is made and nothing is shown for it.
        prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.let { ecoAdvicesViewModel.fetchEGuides(it) }
    }

    private fun initAdapter() {
        // The "car.energy" extra defaults to false, which selects the eco tracking event. True
        // selects the first-steps event.
        val isElectric = intent.getBooleanExtra("car.energy", false)
        val event = if (isElectric) TrackEvent.FAQ_CAR_PAGE_FIRST_STEPS else TrackEvent.FAQ_CAR_PAGE_ECO
        dynamicFAQSectionAdapter = FaqAdapter(imageLoader, tracker, event)
        dynamicFAQSectionAdapter.eGuideListener = this@EcoAdvicesActivity
        binding.adviceList.adapter = dynamicFAQSectionAdapter
    }

    /**
     * LOADING hides the FAQ container while the spinner shows. Any other status falls to the empty
     * branch and changes nothing.
     */
    private fun handleFaqDataResult(faqDetailResult: Resource<List<TimelineItem>?>) {
        when (faqDetailResult.status) {
            Status.SUCCESS -> handleFaqDataResultSuccess(faqDetailResult.data)
            Status.ERROR -> showError()
            Status.LOADING -> {
                binding.containerFaq.isGone = true
                binding.viewLoading.showLoading()
            }
            else -> {}
        }
    }

    private fun handleFaqDataResultSuccess(faqDetail: List<TimelineItem>?) {
        // Both a null list and an empty list go to the full-screen error state.
        if (faqDetail != null && faqDetail.isNotEmpty()) {
            binding.viewLoading.isGone = true
            binding.containerFaq.visibility = View.VISIBLE

            // Clears the adapter's current list before submitting the new one.
            dynamicFAQSectionAdapter.submitList(null)
            dynamicFAQSectionAdapter.submitList(faqDetail)
        } else {
            showError()
        }
    }

    /**
     * Hides the FAQ list and shows the loading view's error state, whose retry calls callFaqData.
     */
    private fun showError() {
        binding.containerFaq.isGone = true
        binding.viewLoading.showError()
    }

    /**
     * Snackbar-only error that leaves the FAQ list as it is. It is used for interactive guide
     * failures.
     */
    private fun showError(errorMessage: String) {
        snackBarHelper.error(binding.root, errorMessage)
    }

    override fun onDisplayMultimediaSystem(url: String) {
        FileDownloader.callWebView(applicationContext, url)
    }

    override fun onRequestPdfDownload(url: String) {
        // Tracked before the connectivity check, so taps made while offline are counted too.
        tracker.trackEvent(TrackEvent.E_GUIDE_PDF)
        if (!connectivityCheck.isConnected(this)) {
            snackBarHelper.error(binding.root, wording.getOrKey("generic_connection_error"))
        } else {
            // The checks run in order: download if storage access is already granted, show the
            // rationale dialog if the system asks for one, otherwise request the permission
            // directly.
            when {
                // launch download process when enough permissions are granted:
                writeStoragePermissionChecker.checkIfWriteStorageGranted() -> {
                    downloadPdfManager.downloadPdfFile(this, url, null)
                }
                // launch the extra rational explanation process:
                shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) -> {
                    showRationaleDialog()
                }
                // launch the permission request:
                else -> {
                    storagePermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun showRationaleDialog() {
        // Its accept result comes back through the listener set in registerFragmentResultListener.
        RationaleDialogFragment().show(supportFragmentManager, DIALOG_TAG)
    }

    override fun onShowEguideVideo(url: String) {
        tracker.trackEvent(TrackEvent.E_GUIDE_ONLINE)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // If no activity can handle the URL, the tap does nothing. The catch also covers the
            // case where the handler disappears between the check and the launch.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // No browser or activity was found to open the url: Do nothing
        }
    }

    override fun onStart() {
        super.onStart()
        ecoAdvicesViewModel.trackScreenEcoAdvices()
        // Runs on every start, so the button label reflects the current download state after
        // returning from InteractiveGuideActivity.
        updateInteractiveGuideButtonText()
    }

    private fun updateInteractiveGuideButtonText() {
        val interactiveGuideCardWording = interactiveGuideViewModel.interactiveGuideCardWording
        if (interactiveGuideViewModel.shouldDownloadGuide()) {
            binding.button.text = interactiveGuideCardWording.downloadGuideCta
        } else {
            binding.button.text = interactiveGuideCardWording.accessGuideCta
        }
    }

    /**
     * Makes the guide card visible and fills in its texts. The button label follows the same
     * download/access rule as updateInteractiveGuideButtonText.
     */
    private fun initInteractiveGuide() {
        val interactiveGuideCardWording: InteractiveGuideCardWording = interactiveGuideViewModel.interactiveGuideCardWording
        binding.contentLayout.visibility = View.VISIBLE
        binding.subtitleText.text = interactiveGuideCardWording.guideTitle
        binding.titleText.text = interactiveGuideCardWording.guideDescription

        if (interactiveGuideViewModel.shouldDownloadGuide()) {
            binding.button.text = interactiveGuideCardWording.downloadGuideCta
        } else {
            binding.button.text = interactiveGuideCardWording.accessGuideCta
        }

        binding.button.setOnClickListener {
            // Opens the interactive guide first, then records the click.
            startActivity(Intent(this@EcoAdvicesActivity, InteractiveGuideActivity::class.java))
            interactiveGuideViewModel.trackClickOnInteractiveGuideButton()
        }
    }

    companion object {

        /**
         * Both keys must match what the rationale dialog posts with setFragmentResult, or the
         * permission request is never launched.
         */
        private const val REQUEST_KEY = "requestKey"

        private const val KEY_IS_ACCEPTED = "isAccepted"

        /**
         * Tag under which the rationale dialog is added to supportFragmentManager.
         */
        private const val DIALOG_TAG = "rational_dialog_fragment"
    }
}
