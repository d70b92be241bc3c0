/*
 * Builds the resale screen, which can show up to three blocs: a quotation bloc, a maintenance
 * booklet bloc and a battery certificate bloc. Each bloc is switched on or off by remote config
 * flags and by extras on the host activity's intent. On view creation the fragment observes two
 * LiveData streams from BatteryCertificateViewModel. Certificate results are turned into a
 * ResaleBatteryUiModel that updateView applies to the binding, and resale document results start a
 * PDF download. A download-complete receiver, registered in onCreate and unregistered in
 * onDestroy, then opens the PDF. Injection runs in onAttach before anything else, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pelderio.resale.ui.features

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.resale.ui.model.BatteryCertificateUiModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ConnectivityChecker
import unnamed.Event
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentResaleBinding
import unnamed.PdfDownloader
import unnamed.PdfFileHandler
import unnamed.RemoteConfig
import unnamed.ResaleBatteryUiModel
import unnamed.ResaleDocUiModel
import unnamed.ResaleFragmentArgs
import unnamed.SnackBarHelper
import unnamed.StringFormatter
import unnamed.UriUtils
import unnamed.UtmParams
import unnamed.navigateSafe
import unnamed.setMarginTop

class ResaleFragment : Fragment() {

    private var _binding: FragmentResaleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view work must stay inside the
     * view lifecycle; the observers below are bound to viewLifecycleOwner for that reason.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var uriUtils: UriUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var pdfFileHandler: PdfFileHandler

    @Inject
    lateinit var downloadPdfManager: PdfDownloader

    @Inject
    lateinit var connectivityCheck: ConnectivityChecker

    /**
     * A second injected factory of the same type; it backs resaleViewModel, while viewModelFactory
     * builds BatteryCertificateViewModel in onCreate.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var batteryCertificateViewModel: BatteryCertificateViewModel
    /**
     * Created lazily on first access, which happens in onViewCreated or onStart, both after
     * injection in onAttach has set factory.
     */
    private val resaleViewModel: ResaleViewModel by viewModels { factory }
    val args by navArgs<ResaleFragmentArgs>()
    /**
     * Lives on the fragment instance, not the view, so it survives a view being rebuilt when the
     * fragment returns from the back stack, where savedInstanceState is null.
     */
    private var rdocRequested = false

    /**
     * Used when no certificate exists yet. Eligibility drives both the bloc and the button, and
     * the price shows only when both parts are present. For example, price "120" and currency
     * "EUR" shows "120 EUR"; with a null currency the text "120 null" is still built but stays
     * hidden.
     */
    private fun checkCertificateEligibility(batteryCertificate: BatteryCertificateUiModel?) {
        batteryCertificate?.let {
            val blocPriceVisible: Boolean = !batteryCertificate.price.isNullOrEmpty() && !batteryCertificate.currency.isNullOrEmpty()

            updateView(
                rbUiModel = ResaleBatteryUiModel(
                    name = batteryCertificate.name,
                    description = batteryCertificate.productTitle,
                    isCertificateBlocVisible = batteryCertificate.eligibilityCheck,
                    isBlocPriceVisible = blocPriceVisible,
                    isButtonCertificateVisible = batteryCertificate.eligibilityCheck,
                    price = "${batteryCertificate.price} ${batteryCertificate.currency}"
                )
            )
        }
        // A null certificate skips both the update above and this margin, because null compared
        // with false is not equal.
        if (batteryCertificate?.eligibilityCheck == false) {
            binding.quotationBloc.setMarginTop(20F)
        }
    }

    /**
     * Used when a certificate exists, or when existingCertificate is null. A critical health check
     * shows the error right away, and it also sets isError, which hides validity and capacity in
     * updateView. With a null certificate there is no snackbar, and the validity text is formatted
     * with a null date.
     */
    private fun checkHealthCheckCriticism(batteryCertificate: BatteryCertificateUiModel?) {
        if (batteryCertificate?.healthCheckCriticity == true) {
            snackBarHelper.error(
                view = binding.container,
                message = wording.getOrKey("battery_certificate_error_to_display")
            )
        }
        updateView(
            rbUiModel = ResaleBatteryUiModel(
                isCertificateBlocVisible = true,
                name = wording.getOrKey("battery_certificate_title"),
                description = wording.getOrKey("battery_certificate_purchased_subtitle"),
                isSubBatteryCertificateBlocVisible = true,
                validityDate = StringFormatter.format(wording.getOrKey("generic_validity"), batteryCertificate?.createdDate),
                capacityPercent = batteryCertificate?.actualCapacity,
                isError = batteryCertificate?.healthCheckCriticity
            )
        )
        // The click repeats the critical check. Otherwise it asks for the resale document, whose
        // result arrives through resaleDocLiveData into handleResaleDoc.
        binding.subBatteryCertificateBloc.setOnClickListener {
            tracker.trackEvent(event = TrackEvent.BATTERY_CERTIFICATE_CTA)
            if (batteryCertificate?.healthCheckCriticity == true) {
                snackBarHelper.error(
                    view = binding.container,
                    message = wording.getOrKey("battery_certificate_error_to_display")
                )
            } else {
                batteryCertificateViewModel.getResaleDocument(rdocId = batteryCertificate?.rDocId!!)
            }
        }
    }

    /**
     * The connectivity check comes first, so offline users get an error instead of a queued
     * download. When online, a null URL does nothing. Completion is picked up by
     * onCompletePdfDownload, which finds the file by the same fixed name.
     */
    private fun downloadPdf(pdfUrl: String?) {
        if (connectivityCheck.isConnected(requireContext())) {
            pdfUrl?.let {
                downloadPdfManager.downloadPdfFile(
                    context = requireContext(),
                    uri = it,
                    fileName = BATTERY_CERTIFICATE_PDF_NAME
                )
            }
        } else {
            snackBarHelper.error(
                view = this.requireView(),
                message = wording.getOrKey("generic_connection_error")
            )
        }
    }

    /**
     * Reached only for electric vehicles. existingCertificate false goes to the eligibility path,
     * while true or null goes to the health check path.
     */
    private fun handleAvailableBatteryCertificateData(batteryCertificate: BatteryCertificateUiModel?) {
        handleViewsAppearance()

        if (batteryCertificate?.existingCertificate == false) {
            checkCertificateEligibility(batteryCertificate = batteryCertificate)
        } else {
            checkHealthCheckCriticism(batteryCertificate = batteryCertificate)
        }

        binding.certificateButton.setOnClickListener {
            tracker.trackEvent(event = TrackEvent.RENEWAL)
            // The whole certificate model travels to the description screen as a single bundle
            // argument under NAV_BATTERY_CERTIFICATE.
            val bundle = bundleOf(NAV_BATTERY_CERTIFICATE to batteryCertificate)
            findNavController().navigateSafe(
                actionId = R.id.action_resaleFragment_to_DescriptionFragment,
                destinationId = R.id.resale_fragment,
                argument = bundle
            )
        }

        // The error bloc appears only when nothing else can be shown: no maintenance, no
        // quotation, not eligible and no existing certificate. A null certificate fails the false
        // comparisons and leaves it GONE.
        binding.apply {
            errorBloc.visibility =
                if (!isMaintenanceBookletBlocVisible() && !isQuotationBlocVisible() && batteryCertificate?.eligibilityCheck == false && batteryCertificate?.existingCertificate == false) View.VISIBLE else View.GONE
        }
    }

    /**
     * This reads the visibility of the other blocs at call time, so the second separator depends
     * on what ran before. After a successful certificate load it runs before the certificate bloc
     * is updated. The screen view is tracked on every call in which the bloc is shown.
     */
    private fun handleMaintenanceBloc() {
        if (isMaintenanceBookletBlocVisible()) {
            tracker.screenView(screenView = ScreenView.MaintenanceBookletLot1Resale)
            binding.separtor2.isVisible = binding.quotationBloc.isVisible || binding.certificateBloc.isVisible
            binding.maintenanceBloc.isVisible = true
            binding.maintenanceTitle.text = HtmlCompat.fromHtml(
                wording.getOrKey("maintenance_booklet_details_title"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.maintenanceSubtitle.text = HtmlCompat.fromHtml(
                wording.getOrKey("maintenance_booklet_subtitle"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.maintenanceButton.setOnClickListener {
                tracker.trackEvent(event = TrackEvent.MAINTENANCE_BOOKLET_LOT_1)
                findNavController().navigateSafe(
                    destinationId = R.id.resale_fragment,
                    actionId = R.id.action_resaleFragment_to_MaintenanceBookletDetailsFragment
                )
            }
        }
    }

    /**
     * Used when loading the certificate fails. Only a title and an error description are set;
     * every other flag is left null, which updateView treats as hidden, and the button becomes
     * invisible.
     */
    private fun handleNotAvailableBatteryCertificateData() {
        handleViewsAppearance()
        updateView(
            rbUiModel = ResaleBatteryUiModel(
                name = wording.getOrKey("battery_certificate_title"),
                description = wording.getOrKey("battery_certificate_error"),
                isCertificateBlocVisible = true
            )
        )
    }

    private fun handleQuotationBloc() {
        binding.quotationBloc.isVisible = isQuotationBlocVisible()
    }

    private fun handleResaleDoc(pdfUrl: Event<out Resource<ResaleDocUiModel>>) {
        // The event content can only be taken once, so it is kept for the whole handling
        val resource = pdfUrl.contentIfNotHandled
        // When the event was already consumed, resource is null and the else branch does nothing,
        // so a redelivered event does not download again.
        when (resource?.status) {
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                tracker.trackEvent(event = TrackEvent.RESALE_ASSISTANCE)
                binding.progressBar.visibility = View.GONE
                downloadPdf(resource?.data?.temporaryUrl)
            }
            Status.ERROR -> {
                tracker.trackEvent(event = TrackEvent.RESALE_ASSISTANCE_ERROR)
                binding.progressBar.visibility = View.GONE
                snackBarHelper.error(
                    view = binding.container,
                    message = wording.getOrKey("battery_certificate_error_to_display")
                )
            }
            else -> {}
        }
    }

    /**
     * Resets the layout before a certificate result is applied. The certificate bloc is forced
     * visible here, but updateView may hide it again right after, for example when eligibility is
     * false.
     */
    private fun handleViewsAppearance() {
        binding.quotationBloc.setMarginTop(0F)
        binding.separtor.isVisible = binding.quotationBloc.isVisible
        binding.certificateBloc.visibility = View.VISIBLE
        binding.certificateBloc.setMarginTop(if (binding.quotationBloc.isVisible) 16F else 20F)
    }

    /**
     * On success with non-electric data, only the quotation and maintenance blocs are handled, and
     * the certificate bloc keeps its current state.
     */
    private fun observeBatteryCertificate(BatteryCertificate: Resource<BatteryCertificateUiModel>) {
        when (BatteryCertificate.status) {
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                handleQuotationBloc()
                handleMaintenanceBloc()
                if (BatteryCertificate.data?.isElectric == true) {
                    handleAvailableBatteryCertificateData(BatteryCertificate.data)
                }
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                handleNotAvailableBatteryCertificateData()
            }
            else -> {
            }
        }
    }

    /**
     * The intent is not read, so each completion broadcast the receiver gets leads to openPdfFile.
     */
    val onCompletePdfDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            openPdfFile()
        }
    }

    /**
     * Activities are queried first so that startActivity is only called when at least one app can
     * open the file. The read-grant flag lets that app read the URI returned by pdfFileHandler.
     */
    private fun openPdfFile() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setType("application/pdf")
        intent.data = pdfFileHandler.getPdfUri(requireContext(), BATTERY_CERTIFICATE_PDF_NAME)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val list: List<ResolveInfo> =
            requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.size > 0) {
            startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * Maps the model onto the views, treating every null flag as false. The certificate button
     * uses isInvisible rather than isGone, so it keeps its space in the layout when hidden.
     */
    private fun updateView(rbUiModel: ResaleBatteryUiModel) {
        binding.certificateBloc.isVisible = rbUiModel.isCertificateBlocVisible == true
        binding.certificateTitle.text =
            HtmlCompat.fromHtml(rbUiModel.name.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.certificateDescription.text =
            HtmlCompat.fromHtml(rbUiModel.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subBatteryCertificateBloc.isVisible = rbUiModel.isSubBatteryCertificateBlocVisible == true
        binding.subBatteryCertificateTitle.text = rbUiModel.name
        binding.validityDate.text = rbUiModel.validityDate
        // When isError is true, the validity date, the capacity value and its label are all hidden
        // together.
        binding.validityDate.isGone = rbUiModel.isError == true
        binding.capacityPercent.text = rbUiModel.capacityPercent
        binding.capacityPercent.isGone = rbUiModel.isError == true
        binding.capacityLabel.isGone = rbUiModel.isError == true
        binding.price.text = rbUiModel.price
        binding.price.isVisible = rbUiModel.isBlocPriceVisible == true
        binding.ttcSuffix.isVisible = rbUiModel.isBlocPriceVisible == true
        binding.certificateButton.isInvisible = rbUiModel.isButtonCertificateVisible != true
    }

    fun injectMembers() {
        // Must run before super.onAttach so the lateinit fields are set before onCreate reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    fun isBatteryCertificateEnabled(): Boolean {
        // Both conditions are required: a non-empty "battery_certificate" config string and an
        // "isElectric" extra set to true. Missing extras give false.
        return !remoteConfig.getString("battery_certificate").isNullOrEmpty() && requireActivity().intent.extras?.getBoolean("isElectric") == true
    }

    fun isMaintenanceBookletBlocVisible(): Boolean {
        // Requires the "maintenance_booklet" flag and an "is_owner" extra set to true.
        return remoteConfig.getBoolean("maintenance_booklet") && requireActivity().intent.extras?.getBoolean("is_owner") == true
    }

    fun isQuotationBlocVisible(): Boolean {
        return !remoteConfig.getString("quotation").isNullOrEmpty()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives view rebuilds together with the receiver
        // registered below.
        batteryCertificateViewModel = ViewModelProvider(this, viewModelFactory)[BatteryCertificateViewModel::class.java]

        // From API 33 a runtime receiver must declare whether it is exported; it is exported
        // because the download-complete broadcast comes from the separate download provider app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                onCompletePdfDownload,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                onCompletePdfDownload,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The context is still available here because onDetach has not run yet. This pairs with
        // the registration in onCreate.
        requireContext().unregisterReceiver(onCompletePdfDownload)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none while it sits on the back stack.
        this._binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen tracks it again.
        resaleViewModel.trackScreenResale()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = resaleViewModel.wording.title
        binding.description.text = resaleViewModel.wording.description
        binding.quotationButton.text = resaleViewModel.wording.quotationCta
        binding.ttcSuffix.text = resaleViewModel.wording.ttcSuffix
        binding.certificateButton.text = resaleViewModel.wording.detailsCta
        binding.maintenanceButton.text = resaleViewModel.wording.maintenanceCta
        binding.errorText.text = resaleViewModel.wording.error

        // Without a certificate, the error bloc shows only if neither the maintenance bloc nor the
        // quotation bloc is available.
        if (!isBatteryCertificateEnabled()) {
            binding.errorBloc.visibility =
                if (!isMaintenanceBookletBlocVisible() && !isQuotationBlocVisible()) View.VISIBLE else View.GONE
            binding.quotationBloc.setMarginTop(20F)
        }

        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // re-added when it is rebuilt.
        batteryCertificateViewModel.batteryCertificateLiveData.observe(viewLifecycleOwner) {
            observeBatteryCertificate(it)
        }
        batteryCertificateViewModel.resaleDocLiveData.observe(viewLifecycleOwner) {
            handleResaleDoc(it)
        }
        // When the certificate is enabled, the quotation and maintenance blocs are set later, on a
        // successful load in observeBatteryCertificate; otherwise they are set right away.
        if (isBatteryCertificateEnabled()) {
            batteryCertificateViewModel.getBatteryCertificateDetails()
        } else {
            handleQuotationBloc()
            handleMaintenanceBloc()
        }
        binding.quotationButton.setOnClickListener {
            openWebView()
        }

        // Requests a document passed as a navigation argument at most once per fragment instance.
        // First creation: request sent. View rebuilt from the back stack: rdocRequested is true,
        // so it is skipped. State restore: savedInstanceState is non-null, so it is skipped. The
        // success snackbar is shown before the download result arrives.
        args.rdocId?.takeIf { savedInstanceState == null && !rdocRequested }?.let {
            rdocRequested = true
            batteryCertificateViewModel.getResaleDocument(rdocId = it)
            snackBarHelper.success(
                view = this.requireView(),
                message = wording.getOrKey("resale_assistance_success_download_pdf")
            )
        }
    }

    /**
     * The "quotation" config value is passed to uriUtils.constructTaggedUrl with tracking turned
     * on, together with UTM values built from the app name, "app" and "trade-in", and the
     * "car_plate" extra as vin.
     */
    fun openWebView() {
        tracker.trackEvent("Car data", "Ask for a quotation")
        FileDownloader.callWebView(
            requireContext(),
            wording.getOrKey("quotation_webview_title"),
            uriUtils.constructTaggedUrl(
                remoteConfig.getString("quotation"),
                utmParams = UtmParams(requireContext().resources.getString(R.string.appNameWording), "app", "trade-in"),
                isTrackingEnable = true,
                vin = requireActivity().intent.extras?.getString("car_plate")
            ).toString()
        )
    }

    companion object {

        /**
         * The download and the open step share this fixed name, which is how they find the same
         * file.
         */
        private const val BATTERY_CERTIFICATE_PDF_NAME = "battery_certificate.pdf"
        private const val NAV_BATTERY_CERTIFICATE = "batteryCertificate"

        @JvmStatic
        fun newInstance() = ResaleFragment()
    }
}
