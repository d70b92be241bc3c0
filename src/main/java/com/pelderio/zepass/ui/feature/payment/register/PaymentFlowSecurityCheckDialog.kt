/*
 * Shows a confirmation dialog before card registration. It asks the registration view model for
 * the add-card URLs and mirrors loading and error states in the bound layout. Results travel from
 * retrieveAddCardUrls through the observed live data into handleCardUrls, which picks the panels,
 * the error text and the OK button's action. Until a usable URL arrives, OK acts as a retry that
 * fetches again. After a success it launches a custom-tab intent built from the returned URL,
 * while Cancel just dismisses.
 */
package com.pelderio.zepass.ui.feature.payment.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationViewModel
import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel
import unnamed.CustomTabsLauncher
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.PaymentSecurityCheckBinding
import unnamed.WordingUtils.getOrKey

class PaymentFlowSecurityCheckDialog : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var bankService: CustomTabsLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var bindingField: PaymentSecurityCheckBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = bindingField!!
    private lateinit var paymentCardRegistrationViewModel: PaymentCardRegistrationViewModel

    private fun buildIntent(uri: Uri): Intent {
        val customTabsIntent = bankService.createCustomTabsIntentBuilder(uri)
                .build()
        return bankService.prepareRequestIntent(Uri.parse(uri.toString()), customTabsIntent)
    }

    /**
     * Both flags default to false, so a bare call hides both the spinner and the error panel;
     * LOADING passes (true, false) and failures pass (false, true).
     */
    private fun displayPanels(isLoading: Boolean = false, errorVisible: Boolean = false) {
        binding.setIsLoading(isLoading)
        binding.setErrorVisible(errorVisible)
    }

    private fun handleCardUrls(resource: Resource<AddCardUrlsUiModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                displayPanels()
                // A null, empty or unparseable URL is treated as an error even though the status
                // is SUCCESS, and the OK button keeps whatever action it had before.
                makeUriFromUrl(resource.data?.worldPayWebViewUrl)?.let { uri ->
                    val intent = buildIntent(uri)
                    initButtonOK(intent)
                } ?: run {
                    displayPanels(errorVisible = true)
                    onUrlError()
                }
            }
            Status.LOADING -> displayPanels(true)
            Status.ERROR -> {
                displayPanels(errorVisible = true)
                // The resource type picks the message: NETWORK_UNAVAILABLE shows the connection
                // text, and anything else, null included, shows the generic one.
                onUrlError(resource.type)
            }
        }
    }

    private fun initButtonCancel() {
        binding.cancelButton.apply {
            text = getOrKey(wording, "mobilize_generic_cancel")
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * With no intent the button becomes a retry, whose result comes back through the observed live
     * data into handleCardUrls; with an intent it opens the custom tab.
     */
    private fun initButtonOK(intent: Intent? = null) {
        binding.okButton.apply {
            intent?.let { customTabsIntent ->
                text = getOrKey(wording, "mobilize_continue_cta_btn")
                setOnClickListener {
                    navigateToCustomTabs(customTabsIntent)
                }
            } ?: run {
                text = getOrKey(wording, "generic_retry_cta")
                setOnClickListener {
                    paymentCardRegistrationViewModel.retrieveAddCardUrls()
                }
            }
        }
    }

    private fun initPageWording() {
        binding.titleText.text = getOrKey(wording, "mobilize_credit_card_add_new_popin_title")
        binding.infoText.text = getOrKey(wording, "mobilize_credit_card_add_new_popin_info")
        binding.okButton.text = getOrKey(wording, "mobilize_continue_cta_btn")
    }

    /**
     * Any exception thrown while parsing yields null, which handleCardUrls handles like a missing
     * URL.
     */
    private fun makeUriFromUrl(worldPayWebViewUrl: String?): Uri? = try {
        if (worldPayWebViewUrl.isNullOrEmpty()) {
            null
        } else {
            Uri.parse(worldPayWebViewUrl)
        }
    } catch (ex: Exception) {
        null
    }

    private fun navigateToCustomTabs(intent: Intent) {
        startActivity(intent)
        // Allowing state loss avoids an exception if the fragment state was already saved while
        // the other activity starts.
        dismissAllowingStateLoss()
    }

    private fun onUrlError(errorMessageCode: String? = null) {
        if (errorMessageCode == "NETWORK_UNAVAILABLE") {
            binding.errorText.text = getOrKey(wording, "generic_connection_error")
        } else {
            binding.errorText.text = getOrKey(wording, "banner_title_oups")
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so viewModelFactory is already set when
        // onCreate reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
                STYLE_NO_FRAME,
                R.style.RoundedDialogStyle
        )

        // Scoped to this dialog, so the view model and its live data outlive a view recreation but
        // not the fragment.
        paymentCardRegistrationViewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCardRegistrationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingField = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_flow_security_check, container, false, null) as PaymentSecurityCheckBinding
        // Needs contentContainer to have a LayoutTransition; turning off parent-hierarchy
        // animation keeps panel switches inside the container.
        binding.contentContainer.layoutTransition.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bankService.dispose()
        // Nulling the binding stops the fragment from holding the destroyed views.
        bindingField = null
    }

    override fun onStart() {
        super.onStart()
        paymentCardRegistrationViewModel.trackScreenPaymentFlowSecurityCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.infoText.text = getOrKey(wording, "add_new_creditCard_popin_prevention")
        // Runs after the info text above, so initPageWording's info text is the one that stays;
        // initButtonOK() then swaps the OK label for retry until a URL arrives.
        initPageWording()
        initButtonCancel()
        initButtonOK()
        displayPanels()

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed; a
        // recreated view observes again, receives the latest value and fetches again.
        paymentCardRegistrationViewModel.addCarUrlsLiveData.observe(viewLifecycleOwner, ::handleCardUrls)
        paymentCardRegistrationViewModel.retrieveAddCardUrls()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PaymentFlowSecurityCheckDialog = PaymentFlowSecurityCheckDialog()
    }
}
