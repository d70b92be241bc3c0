/*
 * Shows the account screen as a Compose UI hosted in a fragment and routes each tile tap to
 * another screen, a dialog or a view-model call. The view model, shared with the host activity,
 * supplies the person, the section list, the theme option and a snackbar message. The fragment
 * reads these during composition and calls back into the view model for tracking, theme changes,
 * logout and messages. Sections are requested again on every resume, so the list refreshes after
 * returning from other screens. Three tiles start activities through a result launcher whose
 * result code selects a success message, which comes back as a snackbar through the view model.
 */
package com.accenture.bradeza.features.myaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.backgroundselector.ui.BackgroundSelectionDialogFragment
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.accenture.bradeza.features.myaccount.ui.composable.SectionsAndTiles
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.consents.settings.view.ConsentsSettingsActivity
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.ButtonType
import com.pelderio.myrui.composable.CustomButton
import com.pelderio.myrui.composable.MessageType
import com.pelderio.myrui.composable.SnackbarComposable
import com.pelderio.myrui.composable.myAccountHeader
import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity
import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment
import javax.inject.Inject
import unnamed.ConsentFragment
import unnamed.DimensionTokens
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.MyBrandThemeProvider
import unnamed.SnackBarMessageUiState
import unnamed.Spacing

/**
 * Dagger member injection in onAttach must run before anything reads the view model, because the
 * lazy delegate below needs the injected factory.
 */
class MyAccountFragment : Fragment() {

    /**
     * Set by injectMembers; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and state; the factory is only read on first access.
     */
    private val myAccountViewModel by activityViewModels<MyAccountViewModel> {
        viewModelFactory
    }

    /**
     * Renders nothing when no message is pending; the message's type picks the styling, while the
     * text comes from snackBarData as passed to showSnackbar.
     */
    @Composable
    private fun CreateSnackBar(
        snackBarData: SnackbarData,
        snackBarMessage: SnackBarMessageUiState?
    ) {
        snackBarMessage?.run {
            SnackbarComposable(
                snackbarData = snackBarData,
                messageType = snackBarMessage.type
            )
        }
    }

    /**
     * The effect is keyed on the message, so it restarts when a new message arrives. showSnackbar
     * suspends until the snackbar is dismissed or times out, and only then is the message cleared
     * in the view model. If the key changes first, the running effect is cancelled and its clear
     * call is skipped.
     */
    @Composable
    private fun DisplaySnackBar(
        snackBarHostState: SnackbarHostState,
        snackBarMessage: SnackBarMessageUiState?
    ) {
        snackBarMessage?.let {
            LaunchedEffect(it) {
                snackBarHostState.showSnackbar(snackBarMessage.message)
                myAccountViewModel.clearSnackBar()
            }
        }
    }

    internal fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step reads the view model.
        injectMembers()
        super.onAttach(context)
    }

    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested each time the view is created, not once per fragment instance.
        myAccountViewModel.getThemeMode()
        return myAccountComposable()
    }

    @ExperimentalComposeUiApi
    private fun myAccountComposable() = ComposeView(requireContext()).apply {
        setContent {
            MyBrandTheme {
                val person = myAccountViewModel.personUiState.value
                val myAccountState = myAccountViewModel.myAccountState.value
                // remember keeps the same host across recompositions; a fresh host on each pass
                // would lose a snackbar that is already showing.
                val snackBarHostState = remember { SnackbarHostState() }
                // collectAsState without an initial value requires a StateFlow, and each new value
                // recomposes this content.
                val snackBarMessage: SnackBarMessageUiState? by myAccountViewModel.snackBarMessageState
                    .collectAsState()
                val systemUiController = rememberSystemUiController()
                val statusBarColor = MyBrandThemeProvider.semanticColors.bgSurface
                // Runs on every recomposition of this block, reapplying the surface colour to the
                // status bar.
                systemUiController.setStatusBarColor(color = statusBarColor)
                // Must share snackBarHostState with the SnackbarHost below, or the message it
                // shows would have nowhere to render.
                DisplaySnackBar(snackBarHostState, snackBarMessage)
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    snackbarHost = {
                        SnackbarHost(hostState = snackBarHostState) {
                            CreateSnackBar(it, snackBarMessage)
                        }
                    },
                    content = {
                        val sectionState = myAccountState.myAccountSectionUiModel
                        if (sectionState.isEmpty()) {
                            Surface(
                                modifier = Modifier.fillMaxSize(),
                                color = MyBrandThemeProvider.semanticColors.bgSurface,
                                content = {
                                    CircularProgressIndicator()
                                }
                            )
                        } else {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(it)
                                    .background(MyBrandThemeProvider.semanticColors.bgDefault),
                                content = {
                                    item {
                                        // A missing person renders empty names instead of failing.
                                        myAccountHeader(
                                            firstName = person?.firstName ?: "",
                                            lastName = person?.lastName ?: ""
                                        )
                                    }
                                    items(count = sectionState.size) { position ->
                                        if (myAccountViewModel.checkSectionVisibility(sectionState[position].tiles)) {
                                            // A section whose tiles fail the view model's
                                            // visibility check emits nothing, but it still uses
                                            // its index, so positions map straight onto
                                            // sectionState.
                                            SectionsAndTiles(
                                                section = sectionState[position],
                                                onTileClick = ::handleNavigationClick,
                                                onRadioTileClick = ::handleThemeSelection,
                                                themeOption = myAccountViewModel.themeOption.value
                                            )
                                        }
                                    }
                                    if (myAccountState.logoutText.isNotEmpty()) {
                                        // This row exists only when the view model supplies a
                                        // non-empty label, so an empty logoutText hides logout
                                        // entirely.
                                        item {
                                            Row(
                                                modifier = Modifier.padding(
                                                    horizontal = Spacing.INLINE_MD,
                                                    vertical = Spacing.STACK_LG
                                                ),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                CustomButton(
                                                    type = ButtonType.NoButton,
                                                    shape = RoundedCornerShape(DimensionTokens.EXTRA_SMALL),
                                                    onClick = ::logOff,
                                                    label = myAccountState.logoutText,
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the sections on every resume, including returns from the activities started
        // below.
        myAccountViewModel.getMyAccountSectionAndTiles()
    }

    /**
     * Dispatches a tile key to its handler; keys not listed fall to the else branch and do
     * nothing.
     */
    private fun handleNavigationClick(myAccountTileKeyUi: MyAccountTileKeyUi) {
        when (myAccountTileKeyUi) {
            MyAccountTileKeyUi.ACCOUNT_PERSONAL_DATA_TILE_TITLE -> handlePersonalDataTileClick()
            MyAccountTileKeyUi.ACCOUNT_PASSWORD_TILE_TITLE-> handlePasswordTileClick()
            MyAccountTileKeyUi.ACCOUNT_PAYMENT_METHODS_TILE_TITLE -> handlePaymentMethodsTileClick()
            MyAccountTileKeyUi.ACCOUNT_DOCUMENTS_TILE_TITLE -> handleMyDocumentsTileClick()
            MyAccountTileKeyUi.ACCOUNT_ORDERS_HISTORY_TILE_TITLE-> handleOrderHistoryTileClick()
            MyAccountTileKeyUi.ACCOUNT_MOBILIZE_CHARGEPASS_TILE_TITLE-> handleMobilizeTileClick()
            MyAccountTileKeyUi.ACCOUNT_CONSENT_TILE_TITLE -> handleConsentTileClick()
            MyAccountTileKeyUi.ACCOUNT_OTHER_PARAMETERS_TILE_TITLE -> handleOtherParametersTileClick()
            MyAccountTileKeyUi.ACCOUNT_COMMUNICATION_PREFERENCES_TILE_TITLE -> handleCommunicationTileClick()
            MyAccountTileKeyUi.ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE -> handleCarPageBackgroundTileClick()
            else -> Unit
        }
    }

    private fun handleThemeSelection(myAccountTileKeyUi: MyAccountTileKeyUi) {
        myAccountViewModel.onThemeOptionSelected(myAccountTileKeyUi)
    }

    /**
     * The tracking event fires before the request. The loader stays up until the logout callback
     * runs, and that callback first replaces the activity and then hides the loader. If the
     * callback never runs, the loader stays shown.
     */
    private fun logOff() {
        myAccountViewModel.trackLogOut()
        showProgressDialog()
        myAccountViewModel.logout {
            finishActivity()
            hideProgressDialog()
        }
    }

    fun finishActivity() {
        val intentToLoggedOutHomeActivity = Intent(requireActivity(), LoggedOutHomeActivity::class.java)
        // NEW_TASK with CLEAR_TOP starts the logged-out home, closing any activities above an
        // existing instance of it. Finishing the current activity afterwards removes this screen
        // from the back stack.
        intentToLoggedOutHomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireActivity().startActivity(intentToLoggedOutHomeActivity)
        requireActivity().finish()
    }

    private fun handlePersonalDataTileClick() {
        myAccountViewModel.trackEditProfileInfo()
        val intentToAraProfileEditionActivity =
            Intent(requireActivity(), AraProfileEditionActivity::class.java).apply {
                // When no person is loaded the id is null, and the extra is stored as null.
                putExtra(
                    "ID_PERSON",
                    myAccountViewModel.personUiState.value?.personId
                )
            }
        // Launched for a result so that the returned code can produce a success snackbar.
        startActivityForResult.launch(intentToAraProfileEditionActivity)
    }

    private fun handlePasswordTileClick() {
        myAccountViewModel.trackEditPassword()
        val intentToChangePasswordActivity =
            Intent(requireActivity(), ChangePasswordActivity::class.java)
        // Uses the same launcher, so the finished screen's result code selects the message.
        startActivityForResult.launch(intentToChangePasswordActivity)
    }

    private fun handlePaymentMethodsTileClick() {
        val intentToPaymentCardManagementActivity =
            Intent(activity, PaymentCardManagementActivity::class.java)
        startActivityForResult.launch(intentToPaymentCardManagementActivity)
    }

    private fun handleMyDocumentsTileClick() {
        myAccountViewModel.trackMyDocumentsCtaClicked()
        // A null URL makes the tap do nothing beyond the tracking call above.
        val urlMyDocumentsString: String? = myAccountViewModel.profileInfoWording.profileMyDocumentsUrl
        urlMyDocumentsString?.let {
            // The application context is passed to the web view call, not the activity.
            val context = requireActivity().applicationContext
            FileDownloader.callWebView(
                context,
                myAccountViewModel.profileInfoWording.profileMyDocumentsWebViewTitle,
                it
            )
        }
    }

    private fun handleOrderHistoryTileClick() {
        // Shown on the activity's fragment manager, tagged with its class name.
        ProfileOrderListFragment
            .newInstance()
            .show(requireActivity().supportFragmentManager, ProfileOrderListFragment::class.java.simpleName)
    }

    private fun handleMobilizeTileClick() {
        requireActivity().supportFragmentManager.let {
            MobilizeRedirectionDialogFragment().show(
                it,
                "MobilizeRedirectionDialogFragment"
            )
        }
    }

    private fun handleConsentTileClick() {
        val manageConsentIntent = Intent(requireActivity(), ConsentsSettingsActivity::class.java)
        // Started without the result launcher, so returning from it posts no snackbar.
        startActivity(manageConsentIntent)
    }

    private fun handleOtherParametersTileClick() {
        requireActivity().supportFragmentManager.let {
            ConsentFragment().show(it, ConsentFragment::class.java.simpleName)
        }
    }

    private fun handleCommunicationTileClick() {
        val intentToCommunicationPreferencesActivity =
            Intent(requireActivity(), CommunicationPreferencesActivity::class.java)
        startActivity(intentToCommunicationPreferencesActivity)
    }

    private fun handleCarPageBackgroundTileClick() {
        val pagerDialog = BackgroundSelectionDialogFragment()
        pagerDialog.show(
            requireActivity().supportFragmentManager,
            BackgroundSelectionDialogFragment::class.java.simpleName
        )
    }
    /**
     * Uses the child fragment manager, so the loader belongs to this fragment and is removed along
     * with it.
     */
    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // Picks the success message matching the result code of the finished screen
            val message = when (result.resultCode) {
                -4 ->
                    myAccountViewModel.profileInfoWording.profileInfoDisplayMessageWording.profileSuccessUpdateMDP
                -3 ->
                    myAccountViewModel.profileInfoWording.profileInfoDisplayMessageWording.profileSuccessUpdate
                // Code 1 selects deleteCreditCardSuccess, while -4 and -3 above select
                // profileSuccessUpdateMDP and profileSuccessUpdate.
                1 ->
                    myAccountViewModel.profileInfoWording.profileInfoDisplayMessageWording.deleteCreditCardSuccess
                else -> ""
            }
            // Every result, whatever its code, posts a SUCCESS message through the view model,
            // which DisplaySnackBar then shows and clears.
            myAccountViewModel.displaySnackBarMessage(
                SnackBarMessageUiState(MessageType.SUCCESS, message)
            )
        }

    /**
     * newInstance takes no arguments and sets no bundle, so it does the same as calling the
     * constructor.
     */
    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance() = MyAccountFragment()
    }
}
