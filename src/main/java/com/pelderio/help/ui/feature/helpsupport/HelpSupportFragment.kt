/*
 * Builds a help-and-support screen out of four blocks: customer service, dealer, assistance and
 * FAQ. Each block is filled with wording from a UI model read once in onCreate, and the view model
 * decides whether it is shown or hidden. Views are looked up by hand in onCreateView into a
 * binding that exists only between onCreateView and onDestroyView. onViewCreated observes car info
 * and dealer LiveData and then starts a car-list load, and the dealer Resource status picks which
 * dealer sub-layout is visible. Clicks go through private companion functions that receive the
 * fragment, and two activity-result launchers bring back a newly picked dealer or a
 * write-to-dealer success.
 */
package com.pelderio.help.ui.feature.helpsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import unnamed.BookServiceEntryPoint
import unnamed.BookServiceNavigator
import unnamed.CarsUiModel
import unnamed.DealerFragmentArgs
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentLayoutBinding
import unnamed.HelpSupportUiModel
import unnamed.HtmlUtils
import unnamed.ParcelableExtras
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.navigateSafe

class HelpSupportFragment : Fragment() {
    /**
     * Non-null view of the binding; the !! throws if it is read before onCreateView or after
     * onDestroyView, so only touch it while the view exists.
     */
    private val viewBinding: FragmentLayoutBinding get() = _viewBinding!!
    private var _viewBinding: FragmentLayoutBinding? = null

    /**
     * Set by AndroidSupportInjection in onAttach, which runs before onCreate builds the view model
     * from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate and scoped to this fragment; the companion click handlers reach it
     * through the fragment reference.
     */
    lateinit var helpSupportViewModel: HelpSupportViewModel

    @Inject
    lateinit var bookingNavigator: BookServiceNavigator

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Null when the host context does not implement BookServiceEntryPoint, which keeps the
     * appointment button hidden in refreshDealerWhenSuccess.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null

    /**
     * Both launchers are registered in onCreate, as the Activity Result API requires registration
     * before the fragment is started; callers use ?.launch because the fields are nullable.
     */
    var dealerResultLauncher: ActivityResultLauncher<Intent>? = null
    var writeToUsResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: HelpSupportUiModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is populated before any
        // later lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
        // The safe cast yields null rather than throwing when the host does not offer the booking
        // entry point.
        bookServiceEntryPoint = context as? BookServiceEntryPoint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helpSupportViewModel = ViewModelProvider(this, viewModelFactory).get(HelpSupportViewModel::class.java)
        // The wording model is read once, so all later texts come from this single instance.
        uiModel = helpSupportViewModel.getWordingUiModel()
        // Only RESULT_OK is handled; a cancelled picker leaves the dealer block exactly as it was.
        dealerResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if ((result.resultCode == Activity.RESULT_OK)) {
                val data = result.data?.extras

                val newDealer = data?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ParcelableExtras.getKeyNewDealer(extras) as DealerUiModelMap?
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>("keyNewDealer") as? DealerUiModelMap
                    }
                }
                // Even a null dealer switches to the success layout, with empty name and address
                // texts.
                refreshDealerWhenSuccess(newDealer)
            }
        }
        writeToUsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if ((result.resultCode == Activity.RESULT_OK)) {
                // A successful write-to-dealer result shows a success snackbar with the
                // contactFromSuccess wording on the root view.
                snackBarHelper
                    .success(
                        viewBinding.root,
                        uiModel.contactFromSuccess,
                    )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_help_support, container, false)

        // Looks up a child view the layout must contain, naming it in the error when it is absent
        fun requiredView(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addressTv = requiredView(R.id.address_tv) as AppCompatTextView
        val appointmentBtn = requiredView(R.id.appointment_btn) as OneButton
        val assistanceBlock = requiredView(R.id.assistance_block) as LinearLayout
        val assistanceBodyTv = requiredView(R.id.assistance_body_tv) as AppCompatTextView
        val assistanceBtn = requiredView(R.id.assistance_btn) as OneButton
        val assistanceTitleTv = requiredView(R.id.assistance_title_tv) as AppCompatTextView
        val btnFindDealer = requiredView(R.id.btn_find_dealer) as OneButton
        val callUsBtn = requiredView(R.id.call_us_btn) as OneButton
        val customerServBlock = requiredView(R.id.customer_serv_block) as LinearLayout
        val customerServBodyTv = requiredView(R.id.customer_serv_body_tv) as AppCompatTextView
        val customerServBtn = requiredView(R.id.customer_serv_btn) as OneButton
        val customerServTitleTv = requiredView(R.id.customer_serv_title_tv) as AppCompatTextView
        val dealerBlock = requiredView(R.id.dealer_block) as ConstraintLayout
        val dealerBodyTv = requiredView(R.id.dealer_body_tv) as AppCompatTextView
        val dealerFailLayout = requiredView(R.id.dealer_fail_layout) as Group
        // Some views are looked up only to fail fast if the layout lacks them; their results are
        // not kept in the binding.
        requiredView(R.id.dealer_iv) as ImageView
        requiredView(R.id.dealerSeparator)
        val dealerSuccessLayout = requiredView(R.id.dealer_success_layout) as Group
        val dealerTitleTv = requiredView(R.id.dealer_title_tv) as AppCompatTextView
        val errorTv = requiredView(R.id.error_tv) as AppCompatTextView
        val faqBlock = requiredView(R.id.faq_block) as LinearLayout
        val faqBtn = requiredView(R.id.faq_btn) as OneButton
        val faqTitleTv = requiredView(R.id.faq_title_tv) as AppCompatTextView
        requiredView(R.id.firstBlockSeparator)
        val hoursStatus = requiredView(R.id.hours_status) as Group
        val llFindDealer = requiredView(R.id.ll_find_dealer) as LinearLayout
        val modifyBtn = requiredView(R.id.modify_btn) as OneTextView
        val moreDetailsBtn = requiredView(R.id.more_details_btn) as OneTextView
        val nextOpenCloseStatusTv = requiredView(R.id.next_open_close_status_tv) as AppCompatTextView
        val openCloseStatusTv = requiredView(R.id.open_close_status_tv) as AppCompatTextView
        val progressbar = requiredView(R.id.progressbar) as ProgressBar
        val retryBtn = requiredView(R.id.retry_btn) as OneButton
        requiredView(R.id.secondBlockSeparator)
        requiredView(R.id.text_separator)
        val tvFindDealerTitle = requiredView(R.id.tv_find_dealer_title) as AppCompatTextView
        val writeToUsBtn = requiredView(R.id.write_to_us_btn) as OneButton

        // The root must be a ScrollView or the cast throws; arguments are positional, so their
        // order must match the binding constructor's parameters.
        _viewBinding = FragmentLayoutBinding(
            view as ScrollView,
            addressTv,
            appointmentBtn,
            assistanceBlock,
            assistanceBodyTv,
            assistanceBtn,
            assistanceTitleTv,
            btnFindDealer,
            callUsBtn,
            customerServBlock,
            customerServBodyTv,
            customerServBtn,
            customerServTitleTv,
            dealerBlock,
            dealerBodyTv,
            dealerFailLayout,
            dealerSuccessLayout,
            dealerTitleTv,
            errorTv,
            faqBlock,
            faqBtn,
            faqTitleTv,
            hoursStatus,
            llFindDealer,
            modifyBtn,
            moreDetailsBtn,
            nextOpenCloseStatusTv,
            openCloseStatusTv,
            progressbar,
            retryBtn,
            tvFindDealerTitle,
            writeToUsBtn,
        )
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracks the screen load before any block is set up.
        helpSupportViewModel.trackLoadingHelpSupportScreen()
        // The observer accepts a null Resource; then null reaches initCustomerServiceBlock, whose
        // visibility check receives null for the electric-car flag.
        helpSupportViewModel.carsInfoLiveData.observe(
            viewLifecycleOwner,
            Observer { res: Resource<CarsUiModel>? ->
                initCustomerServiceBlock(res?.data)
            },
        )
        // Blocks are initialised and observers registered before the car-list load is started on
        // the last line.
        initDealerBlock()

        initAssistanceBlock()

        initFaqBlock()

        helpSupportViewModel.retrieveCarList()
    }

    /**
     * Called on every car-info emission, so the texts and listener are reapplied each time and
     * only the visibility depends on the new data.
     */
    private fun initCustomerServiceBlock(carsInfo: CarsUiModel?) {
        viewBinding.customerServTitleTv.text = uiModel.helpCustomerBlockTitle
        // The app country is compared with the localized country_maroc string; on a match the body
        // comes from string resources instead of the wording model.
        val body = if (helpSupportViewModel.getAppCountry() == getString(R.string.country_maroc)) {
            getString(R.string.help_customer_block_body)
        } else {
            uiModel.helpCustomerBlockBody
        }
        // The body is parsed as HTML in legacy mode, so markup in the wording renders as styled
        // text.
        viewBinding.customerServBodyTv.text = HtmlUtils.toSpanned(body, FROM_HTML_MODE_LEGACY)
        viewBinding.customerServBtn.apply {
            text = uiModel.helpCustomerBlockCta
            setOnClickListener {
                onCustomerServiceClick(this@HelpSupportFragment, it)
            }
        }
        viewBinding.customerServBlock.visibility =
            if (helpSupportViewModel.isCustomServiceBlockVisible(carsInfo?.isAnyCarElectric)) View.VISIBLE else View.GONE
    }

    private fun initDealerBlock() {
        // Check if dealer needs to be displayed or not and fetch data if needed.
        viewBinding.dealerBlock.visibility =
            if (helpSupportViewModel.getDealerBlockVisibility) View.VISIBLE else View.GONE
        // The favourite dealer is fetched only when the block is visible, passing whether the
        // device uses 24-hour time; the observer below is registered either way.
        if (helpSupportViewModel.getDealerBlockVisibility) {
            helpSupportViewModel.fetchFavoriteDealer(DateFormat.is24HourFormat(context))
        }
        // Set the dealer block title
        viewBinding.dealerTitleTv.text = uiModel.helpDealerBlockTitle
        // Start listening to resource updates
        helpSupportViewModel.dealerLiveData.observe(
            viewLifecycleOwner,
            Observer { res: Resource<DealerUiModelMap?> ->
                when (res.status) {
                    // Loading, success and failure each set llFindDealer gone and dealerBlock
                    // visible, undoing any earlier showFindDealer or hideDealerBlockDealer.
                    Status.LOADING -> refreshDealerWhenLoading()
                    Status.SUCCESS -> refreshDealerWhenSuccess(res.data)
                    Status.ERROR -> {
                        // Error codes are matched as substrings of the throwable message, with
                        // NO_CURRENT_CAR checked first; a message containing both codes hides the
                        // block, and a null throwable or message falls to the retry layout.
                        when {
                            res.throwable?.message?.contains("NO_CURRENT_CAR") == true -> hideDealerBlockDealer()
                            res.throwable?.message?.contains("NO_FAVORITE_DEALER_FOUND") == true -> showFindDealer()
                            else -> refreshDealerWhenFailing()
                        }
                    }
                    else -> {}
                }
            },
        )
    }

    /**
     * Hides both the dealer block and the find-dealer prompt, so nothing dealer-related shows.
     */
    private fun hideDealerBlockDealer() {
        viewBinding.dealerBlock.visibility = View.GONE
        viewBinding.llFindDealer.visibility = View.GONE
    }

    private fun initFaqBlock() {
        viewBinding.faqTitleTv.text = uiModel.helpFaqBlockTitle
        viewBinding.faqBtn.apply {
            text = uiModel.helpFaqBlockCta
            setOnClickListener {
                onFaqClick(this@HelpSupportFragment, it)
            }
        }
        // Visibility is set after the texts and listener, so a hidden block is still fully bound.
        viewBinding.faqBlock.visibility = if (helpSupportViewModel.getFaqBlockVisibility()) View.VISIBLE else View.GONE
    }

    private fun initAssistanceBlock() {
        // show hide assistance block / button
        viewBinding.assistanceTitleTv.text = uiModel.helpAssistanceTitle
        viewBinding.assistanceBodyTv.text = HtmlUtils.toSpanned(uiModel.helpAssistanceBody, FROM_HTML_MODE_LEGACY)
        viewBinding.assistanceBtn.apply {
            text = uiModel.helpAssistanceCta
            setOnClickListener {
                onAssistanceClick(this@HelpSupportFragment, it)
            }
        }
        viewBinding.assistanceBlock.visibility =
            if (helpSupportViewModel.getAssistanceBlockVisibility()) View.VISIBLE else View.GONE
    }

    /**
     * Failure state shows the fail group with error text and a retry button, which re-fetches
     * through the same observed LiveData.
     */
    private fun refreshDealerWhenFailing() {
        viewBinding.llFindDealer.visibility = View.GONE // find_deal
        viewBinding.dealerBlock.visibility = View.VISIBLE
        viewBinding.dealerSuccessLayout.visibility = View.GONE // success
        viewBinding.dealerFailLayout.visibility = View.VISIBLE // Retry group id
        viewBinding.progressbar.visibility = View.GONE // Progress bar
        viewBinding.errorTv.text = uiModel.helpDealerBlockErrorBody
        viewBinding.retryBtn.apply {
            text = uiModel.genericRetryCta
            setOnClickListener { onRetryDealerClick(this@HelpSupportFragment, it) }
        }
    }

    /**
     * Loading shows only the progress bar inside the dealer block, hiding both the success and
     * fail groups.
     */
    private fun refreshDealerWhenLoading() {
        viewBinding.llFindDealer.visibility = View.GONE // find_deal
        viewBinding.dealerBlock.visibility = View.VISIBLE
        viewBinding.dealerSuccessLayout.visibility = View.GONE // success
        viewBinding.dealerFailLayout.visibility = View.GONE // Retry block
        viewBinding.progressbar.visibility = View.VISIBLE // Progress bar
    }

    /**
     * The dealer may be null, either from a SUCCESS Resource without data or from the picker
     * result.
     */
    private fun refreshDealerWhenSuccess(dealer: DealerUiModelMap?) {
        viewBinding.llFindDealer.visibility = View.GONE // find_deal
        viewBinding.dealerBlock.visibility = View.VISIBLE
        viewBinding.dealerSuccessLayout.visibility = View.VISIBLE // success
        viewBinding.dealerFailLayout.visibility = View.GONE // Retry block
        viewBinding.progressbar.visibility = View.GONE // Progress bar
        // Both CTA wordings are parsed as HTML, so they can carry markup.
        val detailsCta = HtmlUtils.toSpanned(uiModel.helpDealerBlockMoreDetailsCta, FROM_HTML_MODE_LEGACY)
        val modifyCta = HtmlUtils.toSpanned(uiModel.helpDealerBlockModifyCta, FROM_HTML_MODE_LEGACY)
        viewBinding.moreDetailsBtn.text = detailsCta
        viewBinding.dealerBodyTv.text = dealer?.name
        viewBinding.addressTv.text = dealer?.address
        viewBinding.modifyBtn.text = modifyCta
        viewBinding.modifyBtn.setOnClickListener { onPickDealerClick(this@HelpSupportFragment, it) }
        viewBinding.moreDetailsBtn.setOnClickListener { onDealerDetailsClick(dealer, this@HelpSupportFragment, it) }
        // Hours are shown if either status is non-empty, e.g. openCloseStatus "" with
        // nextOpenCloseStatus null gives GONE, while a non-empty next status alone gives VISIBLE.
        viewBinding.hoursStatus.visibility =
            if (!dealer?.nextOpenCloseStatus.isNullOrEmpty() || !dealer?.openCloseStatus.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null status sets empty text on the view.
        viewBinding.openCloseStatusTv.setText(dealer?.openCloseStatus)
        viewBinding.nextOpenCloseStatusTv.setText(dealer?.nextOpenCloseStatus)
        viewBinding.callUsBtn.text = uiModel.poiDetailCall
        viewBinding.writeToUsBtn.text = uiModel.contactFormWriteUs
        viewBinding.appointmentBtn.text = uiModel.bookAServiceCta
        // Whether writing to the dealer is offered is decided by the view model from the dealer.
        viewBinding.writeToUsBtn.visibility =
            if (helpSupportViewModel.getWriteToUsBtnVisibility(dealer)) View.VISIBLE else View.GONE
        viewBinding.appointmentBtn.visibility =
            if (dealer?.receiveLead == true && helpSupportViewModel.shouldShowBookingButton() && bookServiceEntryPoint != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Each listener captures this call's dealer; a later success rebinds them with the new
        // one.
        viewBinding.writeToUsBtn.setOnClickListener { onWriteToDealerClick(dealer, this@HelpSupportFragment, it) }
        viewBinding.callUsBtn.setOnClickListener { onCallDealerClick(dealer, this@HelpSupportFragment, it) }
        viewBinding.appointmentBtn.setOnClickListener { onBookServiceClick(dealer, this@HelpSupportFragment, it) }
    }

    /**
     * Replaces the dealer block with a prompt whose button opens the dealer picker.
     */
    private fun showFindDealer() {
        viewBinding.llFindDealer.visibility = View.VISIBLE // find_deal
        viewBinding.dealerBlock.visibility = View.GONE
        viewBinding.tvFindDealerTitle.text = uiModel.selectDealerTitle
        viewBinding.btnFindDealer.apply {
            text = uiModel.findDealerCta
            setOnClickListener {
                onShowFindDealerClick(this@HelpSupportFragment, it)
            }
        }
    }

    fun navigateToContactAssistanceFragment() {
        // Navigates with the contact-assistance action, passing the helpSupportFragment
        // destination id to navigateSafe.
        findNavController().navigateSafe(R.id.helpSupportFragment, R.id.action_helpSupportFragment_to_contactAssistanceFragment)
    }

    fun navigateToCustomerServiceFragment() {
        findNavController().navigateSafe(
            R.id.helpSupportFragment,
            ActionOnlyNavDirections(R.id.action_helpSupportFragment_to_customerServiceFragment),
        )
    }

    /**
     * The FAQ destination receives page_name_tag set to "generalfaq".
     */
    fun navigateToDynamicFAQFragment() {
        findNavController().navigateSafe(
            R.id.helpSupportFragment,
            R.id.action_helpSupportFragment_to_dynamicFAQFragment,
            bundleOf("page_name_tag" to "generalfaq"),
        )
    }

    fun navigateToWriteToDealerActivity(dealerUiModelMap: DealerUiModelMap?) {
        // The dealer's birId goes in under "DEALER_BIRD_ID"; a null dealer puts a null extra.
        val intent = Intent(context, WriteToDealerActivity::class.java).also {
            it.putExtra("DEALER_BIRD_ID", dealerUiModelMap?.birId)
        }

        // Launching through writeToUsResultLauncher makes a RESULT_OK return show the success
        // snackbar registered in onCreate.
        writeToUsResultLauncher?.launch(intent)
    }

    /**
     * Click handlers take the fragment explicitly and reach its members, including private ones,
     * through that reference.
     */
    companion object {
        @JvmStatic
        private fun onCallDealerClick(dealerUiModelMap: DealerUiModelMap?, fragment: HelpSupportFragment, view: View) {
            fragment.helpSupportViewModel.trackDealerCallCta()
            // Tracks the call first, then hands the dealer's telephone, possibly null, to
            // FileDownloader.callDial with the host activity.
            FileDownloader.callDial(fragment.requireActivity(), dealerUiModelMap?.telephone)
        }

        @JvmStatic
        private fun onWriteToDealerClick(dealerUiModelMap: DealerUiModelMap?, fragment: HelpSupportFragment, view: View) {
            fragment.navigateToWriteToDealerActivity(dealerUiModelMap)
        }

        @JvmStatic
        private fun onRetryDealerClick(fragment: HelpSupportFragment, view: View) {
            // Re-fetches with the current 24-hour setting; the result returns through the
            // dealerLiveData observer.
            fragment.helpSupportViewModel.fetchFavoriteDealer(DateFormat.is24HourFormat(fragment.context))
        }

        @JvmStatic
        private fun onDealerDetailsClick(dealerUiModelMap: DealerUiModelMap?, fragment: HelpSupportFragment, view: View) {
            // Without a dealer the details click does nothing.
            dealerUiModelMap?.let {
                // The dealer is wrapped in DealerFragmentArgs and passed to navigateSafe together
                // with the helpSupportFragment destination id.
                val action = DealerFragmentArgs(it)
                fragment.findNavController().navigateSafe(R.id.helpSupportFragment, action)
            }
        }

        @JvmStatic
        private fun onShowFindDealerClick(fragment: HelpSupportFragment, view: View) {
            // The find-dealer button opens the same picker as the modify button; its result is
            // handled by dealerResultLauncher in onCreate.
            fragment.dealerResultLauncher?.launch(Intent(fragment.requireContext(), PickFavoriteDealerActivity::class.java))
        }

        @JvmStatic
        private fun onPickDealerClick(fragment: HelpSupportFragment, view: View) {
            // Shares the picker launch with onShowFindDealerClick, so a picked dealer refreshes
            // the success layout the same way.
            fragment.dealerResultLauncher?.launch(Intent(fragment.requireContext(), PickFavoriteDealerActivity::class.java))
        }

        @JvmStatic
        private fun onFaqClick(fragment: HelpSupportFragment, view: View) {
            fragment.navigateToDynamicFAQFragment()
        }

        @JvmStatic
        private fun onBookServiceClick(dealerUiModelMap: DealerUiModelMap?, fragment: HelpSupportFragment, view: View) {
            // Tracks the booking start, then gives bookingNavigator two callbacks; the navigator
            // decides which one runs.
            fragment.helpSupportViewModel.trackInitBookService()
            fragment.bookingNavigator.navigateToBookService(
                {
                    // The first callback opens booking through the host entry point with the
                    // dealer id, and does nothing if the entry point is null.
                    fragment.bookServiceEntryPoint?.navigateToBookService(dealerUiModelMap?.dealerId)
                },
                {
                    // The second callback shows an error snackbar with the bannerTitleOUPS
                    // wording.
                    fragment.snackBarHelper.error(
                        fragment.viewBinding.root,
                        fragment.uiModel.bannerTitleOUPS,
                    )
                },
            )
        }

        @JvmStatic
        private fun onAssistanceClick(fragment: HelpSupportFragment, view: View) {
            // Tracks the assistance contact before navigating to the contact-assistance screen.
            fragment.helpSupportViewModel.trackContactAssistance()
            fragment.navigateToContactAssistanceFragment()
        }

        @JvmStatic
        private fun onCustomerServiceClick(fragment: HelpSupportFragment, view: View) {
            // Only navigates, with no tracking call, unlike the assistance handler.
            fragment.navigateToCustomerServiceFragment()
        }
    }
}
