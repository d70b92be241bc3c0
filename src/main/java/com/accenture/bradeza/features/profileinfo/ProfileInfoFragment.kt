/*
 * Builds and drives the profile screen: it binds the layout by hand, gets view models, and fills
 * the personal data, password, documents, payment card, pass and sign-out entries. onCreateView
 * must finish first, because every later step writes through binding. onViewCreated then starts
 * observers for the person, the payment cards, pass visibility and route events. Each onResume
 * rebuilds the mobilize section, which triggers the visibility observer. Sub-screens are opened
 * for a result, and onActivityResult turns their request and result codes into snackbars or tile
 * changes. A charge-pass route is stored in pendingDeepLink and used up the next time the
 * discover-charge entry is shown.
 */
package com.accenture.bradeza.features.profileinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.accenture.bradeza.activities.PersonViewModel
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.commons.features.deeplink.AppRoutePath
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrui.StatusCardEnum
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity
import javax.inject.Inject
import unnamed.EventActionViewModel as CarTabRouteViewModel
import unnamed.CompletionCallback
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentTabProfileInfosBinding
import unnamed.LoaderDialogFragment
import unnamed.PersonBoundView
import unnamed.ProfileItemBinding
import unnamed.SnackBarHelper
import unnamed.BindingViews as ViewFinder

/**
 * Implements CompletionCallback with empty onComplete and onError, and exposes the hosting
 * activity as callerActivity. It is declared open so it can be subclassed, and newInstance takes
 * no arguments.
 */
open class ProfileInfoFragment : Fragment(), CompletionCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Assigned only at the end of a successful onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, and every click handler and observer below reads it.
     */
    lateinit var binding: FragmentTabProfileInfosBinding

    lateinit var profileViewModel: ProfileViewModel
    lateinit var carTabRouteViewModel: CarTabRouteViewModel

    /**
     * An empty string means no deep link is waiting. The route observer sets it to the charge-pass
     * route value, and showDiscoverChargeCTA resets it to empty after acting on it.
     */
    private var pendingDeepLink: String = ""

    /**
     * Set from the person's data through toBoundView when loading succeeds. It stays null until
     * then, and also when the successful resource carries no data.
     */
    private var boundView: PersonBoundView? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProfileInfoFragment = ProfileInfoFragment()
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory and snackBarHelper are set before
     * onViewCreated or any observer uses them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment framework adds the view later.
        val view = inflater.inflate(R.layout.fragment_tab_profile_infos, container, false)
        // id of the required child view that is looked up, reported if it is missing
        var missingId = R.id.iv_header_profile
        // Before each lookup, missingId is set to the id about to be checked, so falling out of
        // the nesting reports the first absent view. For example, if the header image exists but
        // logout_btn does not, missingId is R.id.logout_btn when the throw is reached.
        if ((ViewFinder.findChildViewById(R.id.iv_header_profile, view) as ImageView?) != null) {
            missingId = R.id.logout_btn
            val logoutBtn = ViewFinder.findChildViewById(R.id.logout_btn, view) as OneButton?
            if (logoutBtn != null) {
                missingId = R.id.mobilize_progress_bar
                val mobilizeProgressBar =
                    ViewFinder.findChildViewById(R.id.mobilize_progress_bar, view) as ProgressBar?
                if (mobilizeProgressBar != null) {
                    missingId = R.id.mobilize_section
                    val mobilizeSection =
                        ViewFinder.findChildViewById(R.id.mobilize_section, view) as LinearLayout?
                    if (mobilizeSection != null) {
                        missingId = R.id.mobilize_section_title
                        val mobilizeSectionTitle =
                            ViewFinder.findChildViewById(R.id.mobilize_section_title, view) as TextView?
                        if (mobilizeSectionTitle != null) {
                            missingId = R.id.my_data_section
                            if ((ViewFinder.findChildViewById(R.id.my_data_section, view) as LinearLayout?) != null) {
                                missingId = R.id.my_data_section_title
                                val myDataSectionTitle =
                                    ViewFinder.findChildViewById(R.id.my_data_section_title, view) as TextView?
                                if (myDataSectionTitle != null) {
                                    missingId = R.id.profile_discover_charge
                                    val discoverChargeView =
                                        ViewFinder.findChildViewById(R.id.profile_discover_charge, view)
                                    if (discoverChargeView != null) {
                                        // Each profile row is wrapped in its own
                                        // ProfileItemBinding, so each row exposes the same child
                                        // views, such as the icon and text line.
                                        val profileDiscoverCharge = ProfileItemBinding.bind(discoverChargeView)
                                        missingId = R.id.profile_manage_your_passes
                                        val manageYourPassesView =
                                            ViewFinder.findChildViewById(R.id.profile_manage_your_passes, view)
                                        if (manageYourPassesView != null) {
                                            val profileManageYourPasses =
                                                ProfileItemBinding.bind(manageYourPassesView)
                                            missingId = R.id.profile_modify_pwd
                                            val modifyPwdView =
                                                ViewFinder.findChildViewById(R.id.profile_modify_pwd, view)
                                            if (modifyPwdView != null) {
                                                val profileModifyPwd = ProfileItemBinding.bind(modifyPwdView)
                                                missingId = R.id.profile_my_documents
                                                val myDocumentsView =
                                                    ViewFinder.findChildViewById(R.id.profile_my_documents, view)
                                                if (myDocumentsView != null) {
                                                    val profileMyDocuments = ProfileItemBinding.bind(myDocumentsView)
                                                    missingId = R.id.profile_my_personal_infos
                                                    val myPersonalInfosView =
                                                        ViewFinder.findChildViewById(R.id.profile_my_personal_infos, view)
                                                    if (myPersonalInfosView != null) {
                                                        val profileMyPersonalInfos =
                                                            ProfileItemBinding.bind(myPersonalInfosView)
                                                        missingId = R.id.profile_payment_card
                                                        val paymentCardView =
                                                            ViewFinder.findChildViewById(R.id.profile_payment_card, view)
                                                        if (paymentCardView != null) {
                                                            val profilePaymentCard =
                                                                ProfileItemBinding.bind(paymentCardView)
                                                            // The root is cast to ScrollView, so a layout whose
                                                            // root is another type fails here with
                                                            // ClassCastException. The header image and the
                                                            // my-data container are checked for presence but are
                                                            // not passed into the binding.
                                                            binding = FragmentTabProfileInfosBinding(
                                                                view as ScrollView, logoutBtn, mobilizeProgressBar,
                                                                mobilizeSection, mobilizeSectionTitle,
                                                                myDataSectionTitle, profileDiscoverCharge,
                                                                profileManageYourPasses, profileModifyPwd,
                                                                profileMyDocuments, profileMyPersonalInfos,
                                                                profilePaymentCard
                                                            )
                                                            return binding.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the exception message
        // names the missing view and not just a number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment and built through the injected factory. It therefore survives
        // configuration changes but not removal of the fragment.
        profileViewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]

        // Scoped to the back-stack entry of nav_profile with the default factory, so destinations
        // under that entry share one instance. getBackStackEntry throws IllegalArgumentException
        // if nav_profile is not on the back stack.
        carTabRouteViewModel =
            ViewModelProvider(NavHostFragment.findNavController(this).getBackStackEntry(R.id.nav_profile))[CarTabRouteViewModel::class.java]

        val personModel = ViewModelProvider(this, viewModelFactory)[PersonViewModel::class.java]

        // Track the profile info screen
        profileViewModel.trackScreenProfileInfo()

        // Must run after profileViewModel is assigned, because it reads login state and the person
        // id from it.
        loadPerson()

        // When this flag is false, no card request is made and the payment card row keeps whatever
        // visibility the layout gives it.
        if (profileViewModel.rciPaymentConfig) {
            // observers and callback for payment card
            personModel.getUserPaymentCards().observe(viewLifecycleOwner) { retrieveLocalPaymentCardListState ->
                handleListPaymentCardsResult(retrieveLocalPaymentCardListState)
            }

            personModel.retrieveUserPaymentCard(true)
        }

        // Values reach this observer only after refreshMobilizeSection calls
        // getManageYourPassesVisibility, which happens in onResume and only when zePass is
        // enabled.
        profileViewModel.manageYourPassesVisibilityLiveData.observe(viewLifecycleOwner) {
            handleManageYourPassesVisibility(it)
        }

        // LiveData redelivers its last value to a new observer, so each handled route is cleared
        // to stop it from acting again when the view is recreated. Routes in the else branch are
        // not cleared.
        carTabRouteViewModel.eventActionRouteEvent.observe(
            viewLifecycleOwner,
            { appRoute ->
                appRoute?.let {
                    when (it.route) {
                        AppRoutePath.DEEPLINK_CHARGE_PASS -> {
                            // The route is only stored here. It is acted on when
                            // showDiscoverChargeCTA runs, because the entry it clicks may not be
                            // shown yet.
                            pendingDeepLink = it.route.routeValue

                            carTabRouteViewModel.clearEventActionRoute()
                        }
                        AppRoutePath.DEEPLINK_CONSENTS -> {
                            profileViewModel.showOneTrustSdk()

                            carTabRouteViewModel.clearEventActionRoute()
                        }
                        else -> {} // leave silently
                    }
                }
            }
        )

        // Runs once per view creation and fills the static rows. The mobilize rows are handled
        // separately on each resume.
        setSections()
    }

    private fun handleManageYourPassesVisibility(mobilizeAvailable: Boolean) {
        // Hides the spinner that showMobilizeSection turned on. Exactly one of the two pass
        // entries is then made visible, depending on the value received.
        binding.mobilizeProgressBar.visibility = View.GONE
        if (mobilizeAvailable) {
            showManageYourPassesCTA()
        } else {
            showDiscoverChargeCTA()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the pass entries are requested again after returning from the
        // subscription or pass screens.
        refreshMobilizeSection()

        // Paired with the unregister call in onPause, so the UI callbacks are held only while the
        // fragment is resumed.
        profileViewModel.profileOneTrustSdk.registerUICallbacks(this)
    }

    override fun onPause() {
        super.onPause()
        profileViewModel.profileOneTrustSdk.unregisterUICallbacks()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun loadPerson() {
        // When no user is logged in, nothing is observed, no banner is shown and boundView stays
        // null.
        if (profileViewModel.isUserLogged()) {
            val personResource = profileViewModel.getPerson(profileViewModel.personId)
            personResource.observe(viewLifecycleOwner) { resource ->

                when (resource?.status) {
                    Status.SUCCESS -> {
                        boundView = resource.data?.toBoundView()
                    }
                    else -> {
                        //If error
                        snackBarHelper.error(
                            binding!!.root,
                            profileViewModel.displayMsgWording.genericErrorBannerMessage
                        )
                    }
                }
            }
        }
    }

    private fun startAraProfileEditionActivity() {
        profileViewModel.trackEditProfileInfo()

        val intent = Intent(context, AraProfileEditionActivity::class.java)
        intent.putExtra("ID_PERSON", profileViewModel.personId)
        // Request code 100 is matched in onActivityResult to show the profile-updated snackbar.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch by request code: 100 with RESULT_OK confirms a profile update, and 0 with
        // RESULT_OK confirms a password change. 4321 with result 1 (equal to RESULT_FIRST_USER)
        // confirms a card deletion and hides the card tile, and 111 with RESULT_OK shows the tile
        // again. Any other combination, including cancellation, does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(
                binding!!.root,
                profileViewModel.displayMsgWording.profileSuccessUpdate
            )
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {

            snackBarHelper.success(
                binding!!.root,
                profileViewModel.displayMsgWording.profileSuccessUpdateMDP
            )
        } else if (requestCode == 4321 && resultCode == 1) {

            snackBarHelper.success(
                binding!!.root,
                profileViewModel.displayMsgWording.deleteCreditCardSuccess
            )
            hidePaymentCardTile()
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

            showPaymentCardTile()
        }
    }

    /**
     * Fills the rows whose content comes only from wording: section title, personal info,
     * password, documents and sign-out.
     */
    private fun setSections() {
        setMyPersonalInfoSectionTitle()
        setMyPersonalInfosCTA()
        setModifyPwdCTA()
        setMyDocumentsCTA()
        setLogOutCTA()
    }

    private fun setLogOutCTA() {
        binding.logoutBtn.text = profileViewModel.profileInfoWording.buttonSignOff
        binding.logoutBtn.setOnClickListener {
            logOff()
        }
    }


    private fun startSubscriptionActivity() {
        profileViewModel.trackProfileInfoDiscoverChargePassEvent()

        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    private fun modifyPwd() {
        profileViewModel.trackEditPassword()

        // Request code 0 ties this launch to the password-changed snackbar in onActivityResult.
        startActivityForResult(
            Intent(activity, ChangePasswordActivity::class.java),
            0
        )
    }

    private fun startManagePassesActivity() {
        profileViewModel.trackProfileInfoManagePassesEvent()

        startActivity(Intent(activity, ManagePassesActivity::class.java))
    }

    /**
     * Clears the static wasDisplayed flag of the data privacy dialog before logging out. If the
     * fragment is detached, activity is null and logoutAndFinish is skipped, but the loader is
     * still shown and hidden.
     */
    private fun logOff() {
        profileViewModel.trackLogOut()

        showProgressDialog()//Logging user out
        DataPrivacyDialogFragment.wasDisplayed = false

        activity?.run {
            profileViewModel.logoutAndFinish(this)
        }

        // Runs right after logoutAndFinish returns, so the loader stays up only while that call
        // runs on this thread.
        hideProgressDialog()
    }


    private fun showMobilizeSection() {
        // The spinner stays visible until the visibility observer receives a value and hides it.
        binding.mobilizeProgressBar.visibility = View.VISIBLE

        // display header
        binding.mobilizeSection.visibility = View.VISIBLE
        binding.mobilizeSectionTitle.text =
            profileViewModel.profileInfoWording.mobilizeSubSectionTitle
    }

    private fun showDiscoverChargeCTA() {
        binding.profileDiscoverCharge.root.visibility = View.VISIBLE
        binding.profileDiscoverCharge.icGenericItemLine.setImageResource(R.drawable.ic_charge)
        binding.profileDiscoverCharge.tvGenericItemLine.text =
            profileViewModel.profileInfoWording.discoverTitle
        binding.profileDiscoverCharge.root.setOnClickListener {
            startSubscriptionActivity()
        }

        // The deep link is used by simulating a tap, which starts the subscription screen. It is
        // then cleared, so later resumes that show this entry again do not reopen that screen.
        if (pendingDeepLink == AppRoutePath.DEEPLINK_CHARGE_PASS.routeValue) {
            binding.profileDiscoverCharge.root.performClick()
            pendingDeepLink = ""
        }
    }

    private fun showManageYourPassesCTA() {
        binding.profileManageYourPasses.root.visibility = View.VISIBLE
        binding.profileManageYourPasses.icGenericItemLine.setImageResource(R.drawable.ic_pnc_map)
        binding.profileManageYourPasses.tvGenericItemLine.text =
            profileViewModel.profileInfoWording.manageYourPassesTitle
        binding.profileManageYourPasses.root.setOnClickListener {
            startManagePassesActivity()
        }
    }


    /**
     * Resets all four mobilize views to GONE, so an entry shown by an earlier refresh cannot stay
     * visible after the visibility value changes.
     */
    private fun initMobilizeSectionActionsVisibilities() {
        binding.mobilizeProgressBar.visibility = View.GONE
        binding.mobilizeSection.visibility = View.GONE
        binding.profileDiscoverCharge.root.visibility = View.GONE
        binding.profileManageYourPasses.root.visibility = View.GONE
    }

    private fun refreshMobilizeSection() {
        initMobilizeSectionActionsVisibilities()

        // Visibility rules with ZePass
        if (profileViewModel.mobilizeConfig.zePass) {
            showMobilizeSection()

            // ask which button to display (manage my passes or discover offers)
            profileViewModel.getManageYourPassesVisibility()
        }
    }

    /**
     * Handles the response from endpoint retrieveUserPaymentCard.
     */
    private fun handleListPaymentCardsResult(resource: Resource<List<PaymentCardUiModel>>) {
        // On SUCCESS with at least one card, the tile is shown and a warning icon is picked from
        // the status code. On SUCCESS with an empty or null list, nothing changes. On ERROR, the
        // tile is shown without touching the warning icon, and other statuses are ignored.
        when (resource.status) {
            Status.SUCCESS -> if (resource.data?.isNotEmpty() == true) {
                //checking if at least expirationDate of a card is expired
                showPaymentCardTile()

                // Made visible first, then either given an icon by the matching branch or hidden
                // again by the else branch.
                binding.profilePaymentCard.icGenericWarning.visibility = View.VISIBLE

                val resultStatus =
                    profileViewModel.getCreditCardStatus(resource.data)

                when {
                    // getCreditCardStatus returns a code that is compared with the enum codes. Any
                    // code other than EXPIRATED or SOON_EXPIRATED hides the warning.
                    resultStatus == StatusCardEnum.EXPIRATED.code -> {

                        binding.profilePaymentCard.icGenericWarning.setImageResource(R.drawable.ic_inactive_card)

                    }
                    resultStatus == StatusCardEnum.SOON_EXPIRATED.code -> {

                        binding.profilePaymentCard.icGenericWarning.setImageResource(R.drawable.ic_anticipation_card)
                    }
                    else -> {
                        binding.profilePaymentCard.icGenericWarning.visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> showPaymentCardTile()
            else -> {}
        }
    }

    private fun setMyPersonalInfoSectionTitle() {
        binding.myDataSectionTitle.text = profileViewModel.profileInfoWording.myDataSubSectionTitle
    }

    private fun setMyPersonalInfosCTA() {
        binding.profileMyPersonalInfos.icGenericItemLine.setImageResource(R.drawable.ic_logo_profile_myr)
        binding.profileMyPersonalInfos.tvGenericItemLine.text =
            profileViewModel.profileInfoWording.profileMyPersonalInfoTitle
        binding.profileMyPersonalInfos.root.setOnClickListener {
            startAraProfileEditionActivity()
        }
    }

    private fun setModifyPwdCTA() {
        binding.profileModifyPwd.tvGenericItemLine.text =
            profileViewModel.profileInfoWording.profileInfoButtonChangePassword
        binding.profileModifyPwd.icGenericItemLine.setImageResource(R.drawable.ic_password_icon)
        binding.profileModifyPwd.root.setOnClickListener {
            modifyPwd()
        }
    }

    private fun setMyDocumentsCTA() {
        // When the wording has no documents title, the row keeps its layout visibility and gets no
        // click listener.
        val myDocumentsEntryTitle: String? =
            profileViewModel.profileInfoWording.profileMyDocumentsTitle
        if (myDocumentsEntryTitle != null) {

            binding.profileMyDocuments.root.visibility = View.VISIBLE

            binding.profileMyDocuments.tvGenericItemLine.text = myDocumentsEntryTitle

            binding.profileMyDocuments.icGenericItemLine.setImageResource(R.drawable.ic_nav_file_pdf)

            binding.profileMyDocuments.root.setOnClickListener {

                profileViewModel.trackMyDocumentsCtaClicked()

                // When no documents URL is set, a tap is still tracked but opens nothing.
                profileViewModel.profileInfoWording.profileMyDocumentsUrl?.let {

                    FileDownloader.callWebView(
                        requireContext(),
                        profileViewModel.profileInfoWording.profileMyDocumentsWebViewTitle,
                        it
                    )
                }
            }
        }
    }

    private fun onClickCreditCards() {

        // Request code 4321 is matched in onActivityResult. There, a result of 1 shows the
        // deletion snackbar and hides this tile.
        startActivityForResult(
            Intent(activity, PaymentCardManagementActivity::class.java),
            4321
        )

        // Restores clickability that the tile's click listener turned off just before calling this
        // method.
        binding.profilePaymentCard.root.isClickable = true
    }

    private fun hidePaymentCardTile() {
        // Only the container is hidden, so the listener and texts set by showPaymentCardTile
        // remain, ready to be shown again.
        binding.profilePaymentCard.container.visibility = View.GONE
    }

    /**
     * Safe to call repeatedly, from the card result, an error result or request 111, since each
     * call sets the same icon, text and listener again.
     */
    private fun showPaymentCardTile() {
        binding.profilePaymentCard.container.visibility = View.VISIBLE
        binding.profilePaymentCard.icGenericItemLine.setImageResource(R.drawable.ic_credit_card)
        binding.profilePaymentCard.tvGenericItemLine.text =
            profileViewModel.profileInfoWording.manageCreditCard
        binding.profilePaymentCard.root.setOnClickListener {
            // blocked until the card management screen has been started
            binding.profilePaymentCard.root.isClickable = false
            onClickCreditCards()
        }
    }

    private fun showProgressDialog() {
        // The loader lives in childFragmentManager, so showing and hiding it works through this
        // fragment's own fragment manager.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    /**
     * Both CompletionCallback methods are left empty, so completion and error notifications
     * through this interface cause no UI change.
     */
    override fun onComplete() {
    }

    override fun onError() {
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when
     * callerActivity is read.
     */
    override val callerActivity: FragmentActivity
        get() = requireActivity()
}
