/*
 * Builds a contact screen with an assistance block, client-service rows (favorite dealer, call,
 * email, website) and a case-form row. Each row is shown or hidden from remote config values,
 * several of them read for the device locale. onAttach injects dependencies and checks the host,
 * and onCreate obtains both view models and starts the car list load. onViewCreated binds the
 * wording, takes the widget references, sets visibilities and click listeners, and creates the
 * opening-hours adapter. The favorite dealer loads when the collapsible widget calls showData, and
 * updateFavoriteDealer fills it in, storing dealerTelephone and birdId for callDealer and
 * writeDealer.
 */
package com.pelderio.help.ui.feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.help.R
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel as AssistancePlugSurfingViewModel
import com.pelderio.help.ui.feature.formsrc.FormSrcActivity
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.myrui.contactuswidget.ContactUsCollapsibleWidget
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import unnamed.BookServiceEntryPoint
import unnamed.BookingRemoteConfig as BookingConfig
import unnamed.BookServiceNavigator as BookingNavigator
import unnamed.CarsUiModel as CarsInfoUiModel
import unnamed.ContactUsBinding
import unnamed.DayWordingProvider as ContactUsFactory
import unnamed.WorkingDaysAdapter as DealerAdapter
import unnamed.DealerModel
import dagger.android.support.AndroidSupportInjection
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.RemoteConfigHelper as RemoteConfigUtils
import unnamed.UriUtils
import unnamed.UtmParams as UrlTagParams
import unnamed.WordingUtils
import androidx.navigation.Navigation as hf
import androidx.navigation.fragment.NavHostFragment as if_
import androidx.core.content.ContextCompat as v6

class ContactUsFragment : Fragment(), ContactUsCollapsibleWidget.ClickEvents {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is set back to null
     * afterwards so the fragment keeps no reference to a destroyed view.
     */
    private var _binding: ContactUsBinding? = null
    /**
     * Throws if used outside the view's lifetime, so every caller must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Created at the end of onViewCreated and first used when dealer data arrive in the
     * onActivityCreated observer, which runs later.
     */
    lateinit private var adapter: DealerAdapter
    /**
     * Stays an empty string until a successful dealer load replaces it with that dealer's value,
     * which may be null; writeDealer sends whatever it holds at click time.
     */
    private var birdId: String? = ""
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var contactUsFactory: ContactUsFactory
    @Inject
    lateinit var bookingNavigator: BookingNavigator
    @Inject
    lateinit var uriUtils: UriUtils

    /**
     * Set from the last successful dealer load and read by callDealer; initDealerCallButton hides
     * the dealer call button while it is null or empty.
     */
    private var dealerTelephone: String? = ""

    lateinit var contactViewModel: ContactViewModel
    lateinit var assistancePlugSurfingViewModel: AssistancePlugSurfingViewModel
    private lateinit var clientServiceEmailButton: ViewGroup
    private lateinit var clientServiceWebsiteButton: ViewGroup
    private lateinit var clientServiceFavDealerCollapsibleButton: ContactUsCollapsibleWidget
    private lateinit var clientServiceCallCollapsibleButton: ContactUsCollapsibleWidget
    @Inject
    lateinit var locale: String
    @Inject
    lateinit var tradMap: @JvmSuppressWildcards Map<String, String>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var bookingConfig: BookingConfig

    /**
     * Assigned in injectMembers from the host context, which must implement this type.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null

    companion object {
        @JvmStatic
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    /**
     * Routes car list results to the data binding: an error falls back to the default model,
     * loading is ignored, and success passes the data, which is replaced by the default when null.
     */
    private val carsInfoCallback = object : Resource.Callback<CarsInfoUiModel> {
        override fun onError(resource: Resource<CarsInfoUiModel>) {
            initPlugSurfingAssistance()
        }

        override fun onLoading(resource: Resource<CarsInfoUiModel>) {}

        override fun onSuccess(resource: Resource<CarsInfoUiModel>) {
            initPlugSurfingAssistance(resource.data)
        }
    }

    /**
     * The client-service title stays visible if at least one row under it can show. For example,
     * with no dealer id, an empty call value and a non-empty email value, the email check fails
     * its emptiness test and the method returns VISIBLE. Only when the dealer block is hidden and
     * the call, email and website values are all null or empty does it return GONE.
     */
    private fun getClientServiceTitleVisibility(dealerId: String?): Int {
        val favoriteDealerVisibility = getFavoriteDealerVisibility(dealerId)
        if (favoriteDealerVisibility == View.GONE) {
            val callUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_call_us_block", locale)
            if (callUs.isNullOrEmpty()) {
                val emailUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_email_us_block", locale)
                if (emailUs.isNullOrEmpty()) {
                    val websiteUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_website_block", locale)
                    if (websiteUs.isNullOrEmpty()) {
                        return View.GONE
                    }
                }
            }
        }
        return View.VISIBLE
    }

    private fun getFavoriteDealerVisibility(dealerId: String?): Int {
        // Both conditions must hold to show the block: a non-empty dealer id and the
        // display_fav_dealer_block flag set to true.
        return if (dealerId.isNullOrEmpty() || !remoteConfig.getBoolean("display_fav_dealer_block")) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Texts bound to the layout through binding.contactUsWording; each value is looked up by key
     * with WordingUtils.getOrKey.
     */
    data class ContactUsWording(val assistanceCallTitle: String,
                                val assistanceCallDescription: String,
                                val assistanceCallCtaText: String,
                                val clientServiceTitle: String,
                                val clientServiceFavDealerLabel: String,
                                val clientServiceFavDealerCallCtaText: String,
                                val clientServiceFavDealerWriteCtaText: String,
                                val clientServiceCallLabel: String,
                                val clientServiceCallDescription: String,
                                val clientServiceCallCtaText: String,
                                val clientServiceEmailLabel: String,
                                val clientServiceWebsiteLabel: String)

    /**
     * Sets this fragment as the widget's click receiver, so its call button arrives back in
     * call().
     */
    private fun initCollapseLayoutCall() {
        clientServiceCallCollapsibleButton.clickEvents = this
        clientServiceCallCollapsibleButton.findViewById<TextView>(R.id.title_header)
                .setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_label"))
        clientServiceCallCollapsibleButton.findViewById<TextView>(R.id.content_description)
                .setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_description_value"))
        clientServiceCallCollapsibleButton.findViewById<RoundedButtonView>(R.id.call_button)
                .setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_number_cta_text"))
        clientServiceCallCollapsibleButton.findViewById<ImageView>(R.id.icon_header)
                .setImageResource(R.drawable.ic_call_black)
    }

    /**
     * Sets the labels and icon of the favorite dealer widget and hides its call button;
     * updateFavoriteDealer shows the button again once a dealer telephone is known.
     */
    private fun initCollapseLayoutFavorite() {
        clientServiceFavDealerCollapsibleButton.clickEvents = this
        clientServiceFavDealerCollapsibleButton.findViewById<TextView>(R.id.title_header)
                .setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_fav_dealer_label"))
        clientServiceFavDealerCollapsibleButton.findViewById<ImageView>(R.id.icon_header)
                .setImageResource(R.drawable.ic_love)
        clientServiceFavDealerCollapsibleButton.findViewById<RoundedButtonView>(R.id.call_button)
                .setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_fav_dealer_call_us"))
        clientServiceFavDealerCollapsibleButton.findViewById<RoundedButtonView>(R.id.write_button)
                .setText(WordingUtils.getOrKey(tradMap, "contact_form_write_us"))
        clientServiceFavDealerCollapsibleButton.findViewById<RoundedButtonView>(R.id.book_service_button)
                .setText(WordingUtils.getOrKey(tradMap, "book_a_service_cta"))
        initDealerCallButton(false)
    }

    private fun initContactUsWording() {
        // The favorite dealer write CTA is passed as an empty string, and the other eleven values
        // are looked up by key.
        binding.contactUsWording = ContactUsWording(
                WordingUtils.getOrKey(tradMap, "renault_assistance_call_title"),
                WordingUtils.getOrKey(tradMap, "renault_assistance_call_description_value"),
                WordingUtils.getOrKey(tradMap, "contact_assistance_cta"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_title"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_fav_dealer_label"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_fav_dealer_call_us"),
                "",
                WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_label"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_description_value"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_callus_number_cta_text"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_emailus_label"),
                WordingUtils.getOrKey(tradMap, "renault_clientservice_website_label")
        )
    }

    /**
     * Showing the button also sets its label again, so the text is right whatever state it had
     * before.
     */
    private fun initDealerCallButton(isVisible: Boolean) {
        if (isVisible) {
            val callButton = clientServiceFavDealerCollapsibleButton.findViewById<RoundedButtonView>(R.id.call_button)
            callButton.setVisibility(View.VISIBLE)
            callButton.setText(WordingUtils.getOrKey(tradMap, "renault_clientservice_fav_dealer_call_us"))
        } else {
            clientServiceFavDealerCollapsibleButton.findViewById<RoundedButtonView>(R.id.call_button)
                    .setVisibility(View.GONE)
        }
    }

    /**
     * Runs on every dealer id emission, so both the dealer block and the title follow the latest
     * id.
     */
    private fun initDealersVisibilities(dealerId: String?) {
        clientServiceFavDealerCollapsibleButton.setVisibility(getFavoriteDealerVisibility(dealerId))
        binding.contactUsClientServiceTitle.setVisibility(getClientServiceTitleVisibility(dealerId))
    }

    /**
     * A listener is attached only to rows that are visible at this moment, so initVisibilities
     * must run first. A row that is hidden now and shown later gets no listener.
     */
    private fun initListeners() {
        if (binding.assistanceBlock.getVisibility() == View.VISIBLE) {
            binding.assistanceCallButton.setOnClickListener { v ->
                tracker.trackEvent(TrackEvent.CONTACT_ASSISTANCE)
                // Opens the assistance destination through the fragment's nav controller.
                if_.findNavController(this@ContactUsFragment).navigate(R.id.nav_to_contact_assistance, null, null)
            }
        }

        if (clientServiceEmailButton.getVisibility() == View.VISIBLE) {
            clientServiceEmailButton.setOnClickListener { v ->
                tracker.trackEvent("Contact Acme", "Write us now")
                // The configured value is used as the recipient address, and the click does
                // nothing if it is null.
                val email = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_email_us_block", locale)
                if (email != null) {
                    val context = requireContext()
                    val subject = tradMap["help_renault_mail_subject"]
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                    // email.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    // A subject is added only when the translation map has one.
                    if (subject != null) {
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    }
                    context.startActivity(Intent.createChooser(emailIntent, null))
                }
            }
        }

        if (clientServiceWebsiteButton.getVisibility() == View.VISIBLE) {
            clientServiceWebsiteButton.setOnClickListener { v ->
                tracker.trackEvent("Contact Acme", "Go to website")
                val websiteUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_website_block", locale)
                if (websiteUs != null) {
                    // The website value is tagged with the app name string, "app" and
                    // "contact-us-mainsite" before it is opened, and null values are skipped.
                    BannerHelper.openWebPage(requireContext(), "NO_TITLE",
                            uriUtils.constructTaggedUrl(websiteUs, UrlTagParams(requireContext().resources.getString(R.string.appNameWording),
                                    "app",
                                    "contact-us-mainsite")).toString())
                }
            }
        }

        // Attached whatever the row's visibility, unlike the listeners above.
        binding.chargingSpotAssistanceButton.setOnClickListener { v ->
            tracker.trackEvent(TrackEvent.CONTACT_US_PAGE_CHARGING_SPOT_ASSISTANCE_CTA)
            hf.findNavController(v).navigate(R.id.action_nav_plugSurfingAssistance, null, null)
        }

        // Opens the case form screen, which initVisibilities shows only when case_form_src_enabled
        // is true.
        binding.contactUsFormSrc.root.setOnClickListener { v ->
            tracker.trackEvent(TrackEvent.CASE_FORM_OPENING)

            startActivity(Intent(requireContext(), FormSrcActivity::class.java))
        }

    }

    private fun initPlugSurfingAssistance(carsInfoUiModel: CarsInfoUiModel? = null) {
        // A null model becomes CarsInfoUiModel(false, false), and executePendingBindings applies
        // it at once instead of on the next frame.
        binding.carsInfo = carsInfoUiModel ?: CarsInfoUiModel(false, false)
        binding.executePendingBindings()
    }

    private fun initVisibilities() {
        val assistanceBlock = binding.assistanceBlock
        // The assistance block is hidden only when both the phone number and the online value are
        // blank. A single non-blank value keeps it visible.
        assistanceBlock.setVisibility(if (remoteConfig.getString("assistance_phone_number").isNullOrBlank()
                        && remoteConfig.getString("assistance_online").isNullOrBlank()) View.GONE else View.VISIBLE)

        val callUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_call_us_block", locale)
        clientServiceCallCollapsibleButton.setVisibility(if (callUs.isNullOrEmpty()) View.GONE else View.VISIBLE)

        val websiteUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_website_block", locale)
        clientServiceWebsiteButton.setVisibility(if (websiteUs.isNullOrEmpty()) View.GONE else View.VISIBLE)

        val emailUs = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_email_us_block", locale)

        // The email row needs a non-empty value and the case form turned off. For example, with an
        // address set and case_form_src_enabled true, the email row is GONE and the form row is
        // VISIBLE.
        val shouldShowEmail = !emailUs.isNullOrEmpty() && !remoteConfig.getBoolean("case_form_src_enabled")
        clientServiceEmailButton.setVisibility(if (shouldShowEmail) View.VISIBLE else View.GONE)

        if (remoteConfig.getBoolean("case_form_src_enabled")) {
            binding.contactUsFormSrc.root.setVisibility(View.VISIBLE)
        } else {
            binding.contactUsFormSrc.root.setVisibility(View.GONE)
            // With the case form hidden, the client-service title gets the section border
            // drawable.
            binding.contactUsClientServiceTitle.background = v6.getDrawable(requireContext(), R.drawable.section_border)
        }
    }

    /**
     * Visibilities must be set before the layouts are filled and the listeners attached, because
     * both steps check visibility. The favorite dealer widget keeps whatever visibility it has at
     * this point, since initVisibilities does not change it.
     */
    private fun initWidgets() {
        binding.assistanceCallButton.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        initVisibilities()
        if (clientServiceFavDealerCollapsibleButton.getVisibility() == View.VISIBLE) {
            initCollapseLayoutFavorite()
        }
        if (clientServiceCallCollapsibleButton.getVisibility() == View.VISIBLE) {
            initCollapseLayoutCall()
        }
        initListeners()
    }

    /**
     * Fills the favorite dealer widget from a successful load: opening hours go to the adapter,
     * the telephone is kept for callDealer, and the spinner that showData turned on is hidden.
     */
    private fun updateFavoriteDealer(dealerModelResource: Resource<DealerModel>, adapter: DealerAdapter) {
        adapter.submitList(dealerModelResource.data?.globalOpeningHours)
        dealerTelephone = dealerModelResource.data?.telephone
        clientServiceFavDealerCollapsibleButton.findViewById<ProgressBar>(R.id.progress).setVisibility(View.GONE)
        clientServiceFavDealerCollapsibleButton.findViewById<TextView>(R.id.content_title).setText(dealerModelResource.data?.name)
        clientServiceFavDealerCollapsibleButton.findViewById<TextView>(R.id.content_description).setText(dealerModelResource.data?.address)
        clientServiceFavDealerCollapsibleButton.setAdapter(adapter)

        val receiveLead = dealerModelResource.data?.receiveLead ?: false
        val birdIdAvailable = (!dealerModelResource.data?.birId.isNullOrEmpty())

        // The write button needs all three conditions: receiveLead true, a non-empty dealer id and
        // the dealer_contact_form flag.
        if (receiveLead && birdIdAvailable && remoteConfig.getBoolean("dealer_contact_form")) {
            clientServiceFavDealerCollapsibleButton.showWriteButton()
        } else {
            clientServiceFavDealerCollapsibleButton.hideWriteButton()
        }
        // The booking config receives true when receiveLead is false or missing, and false only
        // when it is true.
        clientServiceFavDealerCollapsibleButton.shouldShowBookServiceButton(bookingConfig.shouldShowBookingButton(dealerModelResource.data?.receiveLead != true))
        clientServiceFavDealerCollapsibleButton.setOnBookServiceClicked {
            tracker.trackEvent(TrackEvent.INIT_BOOK_A_SERVICE)
            // True only when receiveLead is exactly true; null counts as false.
            val navigateToPlus = dealerModelResource.data?.receiveLead == true
            // The navigator receives two actions: the first forwards to the host's book service
            // entry point, and the second shows an error banner on the fragment's root.
            bookingNavigator.navigateToBookService(
                {
                    bookServiceEntryPoint?.navigateToBookService()
                },
                {
                    BannerHelper.showBanner(
                            binding.root,
                            WordingUtils.getOrKey(wording, "banner_title_oups"),
                            com.pelderio.myrui.R.color.error_color
                    )
                },
                navigateToPlus
            )

        }
        // Runs last so the dealer call button matches the telephone stored just above.
        initDealerCallButton(!dealerTelephone.isNullOrEmpty())
    }

    override fun call() {
        tracker.trackEvent("Contact Acme", "Call customer center")
        // The number is the same locale-based value that decides whether the call row is visible;
        // nothing happens if it is null.
        val number = RemoteConfigUtils.valueWithLocale(remoteConfig, "display_call_us_block", locale)
        if (number != null) {
            BannerHelper.callNumber(requireActivity(), number)
        }
    }

    override fun callDealer() {
        tracker.trackEvent("Contact Acme", "Call a dealer")
        // Uses the telephone from the last successful dealer load, which is an empty string before
        // any load.
        BannerHelper.callNumber(requireActivity(), dealerTelephone)
    }

    /**
     * Fails fast when the host context does not implement BookServiceEntryPoint, so the book
     * service action always has a target.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        if (context is BookServiceEntryPoint) {
            bookServiceEntryPoint = context
        } else {
            throw IllegalArgumentException("cannot instantiate BookServiceEntryPoint")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only SUCCESS results are handled, and the dealer id is stored after the widget is
        // filled.
        contactViewModel.dealerLiveData.observe(viewLifecycleOwner) { dealersArrayResource ->
            if (dealersArrayResource.status == Status.SUCCESS) {
                updateFavoriteDealer(dealersArrayResource, adapter)
                birdId = dealersArrayResource.data?.birId
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by writeDealer, so the success banner appears only when
        // the dealer message screen returns RESULT_OK.
        if (requestCode == 54321 && resultCode == Activity.RESULT_OK) {
            BannerHelper.showBanner(
                binding.contactUsRoot,
                WordingUtils.getOrKey(wording, "contact_form_sucess"),
                com.pelderio.myrui.R.color.colorSuccess
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields, including the view model
        // factory used in onCreate, are ready for every later lifecycle step.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they survive configuration changes
        // along with it.
        contactViewModel = ViewModelProvider(this, viewModelFactory)[ContactViewModel::class.java]
        assistancePlugSurfingViewModel = ViewModelProvider(this, viewModelFactory).get(AssistancePlugSurfingViewModel::class.java)
        // The car list load starts once for each view model, and onViewCreated observes its
        // result.
        assistancePlugSurfingViewModel.retrieveCarList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        return binding.root
    }

    /**
     * The binding is dropped after super.onDestroyView, and from then on the binding getter
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout direct access to translations and remote config for its own bindings.
        binding.tradMap = tradMap
        binding.remoteConfig = remoteConfig

        // Every car list result (the help tab's view model) goes to carsInfoCallback.
        assistancePlugSurfingViewModel.carsInfoLiveData.observe(viewLifecycleOwner) { event ->
            event.handle(carsInfoCallback)
        }

        // Each dealer id updates the favorite dealer block and the title. Observers are called
        // only after the view starts, and by then the widget fields below are assigned.
        contactViewModel.dealerIdLiveData.observe(viewLifecycleOwner) {
            initDealersVisibilities(it)
        }

        // These lateinit fields must be set before initWidgets, which reads them.
        clientServiceFavDealerCollapsibleButton = binding.contactUsClientServiceFavDealer
        clientServiceCallCollapsibleButton = binding.contactUsClientServiceCallUs
        clientServiceEmailButton = binding.contactUsClientServiceEmail.itemContactUsRoot
        clientServiceWebsiteButton = binding.contactUsClientServiceWebsite.itemContactUsRoot
        initContactUsWording()
        initWidgets()
        adapter = DealerAdapter(contactUsFactory)
    }

    /**
     * Called back by the collapsible widget: shows its spinner and asks for the favorite dealer,
     * passing the device's 24-hour setting. The result arrives through dealerLiveData.
     */
    override fun showData() {
        clientServiceFavDealerCollapsibleButton.findViewById<ProgressBar>(R.id.progress).setVisibility(View.VISIBLE)
        contactViewModel.fetchFavoriteDealer(DateFormat.is24HourFormat(context))
    }

    override fun writeDealer() {
        tracker.trackEvent("Leadform opening", "Lead_apv", "Dealer message")
        val intent = Intent(context, WriteToDealerActivity::class.java)
        // Sends birdId as it stands, which may be empty or null if no dealer has loaded.
        intent.putExtra("DEALER_BIRD_ID", birdId)
        // onActivityResult checks for this request code to show the success banner.
        startActivityForResult(intent, 54321)
    }

}
