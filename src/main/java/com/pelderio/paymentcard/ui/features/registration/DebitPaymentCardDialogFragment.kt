/*
 * Shows a framed dialog that fetches a card-registration URL through a fragment-scoped
 * PaymentCardRegistrationViewModel and opens it in a custom tab. onViewCreated sets the wording
 * and buttons and resets the panels. It then observes addCarUrlsLiveData and triggers
 * retrieveAddCardUrls. handleCardUrls maps each Resource status onto displayPanels and onUrlError.
 * On success with a usable URL, it rebinds the OK button to launch the tab. The binding field is
 * non-null only between onCreateView and onDestroyView, and every binding!! call relies on that
 * window.
 */
package com.pelderio.paymentcard.ui.features.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel
import javax.inject.Inject
import unnamed.CustomTabsLauncher
import unnamed.DebitPaymentCardDialogBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.getOrKey

class DebitPaymentCardDialogFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DebitPaymentCardDialogFragment()
    }

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var bankService: CustomTabsLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var paymentCardRegistrationViewModel: PaymentCardRegistrationViewModel

    private var binding: DebitPaymentCardDialogBinding? = null

    /**
     * Injects members annotated with [javax.inject.Inject].
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The parsed URI goes into the custom-tabs builder, and a fresh parse of the same string goes
     * into prepareRequestIntent together with the built intent; the returned intent is what the OK
     * button starts.
     */
    private fun buildIntent(uri: Uri): Intent {
        val intent = bankService
            .createCustomTabsIntentBuilder(uri)
            .build()
        val fallbackUri = Uri.parse(uri.toString())
        return bankService.prepareRequestIntent(fallbackUri, intent)
    }

    /**
     * With no arguments it hides the error and loader and enables OK, so it serves as the reset
     * state. isLoading only disables OK and never hides the button.
     */
    private fun displayPanels(isLoading: Boolean = false, isError: Boolean = false) {
        with(binding!!) {
            errorText.visibility = if (isError) View.VISIBLE else View.GONE
            okButton.isEnabled = !isLoading
            loaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * When a retrieval fails, the OK button keeps the retry listener set in onViewCreated, so
     * tapping it calls retrieveAddCardUrls again and re-emits LOADING.
     */
    private fun handleCardUrls(resource: Resource<AddCardUrlsUiModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                displayPanels()
                val uri = makeUriFromUrl(resource.data?.worldPayWebViewUrl)
                if (uri == null) {
                    // A null, empty or unparseable URL reuses the error wording and shows
                    // errorText, and the OK button keeps the listener it already had.
                    displayPanels(isError = true)
                    onUrlError()
                } else {
                    val intent = buildIntent(uri)
                    initButtonOK(intent)
                }
            }
            Status.LOADING -> displayPanels(isLoading = true)
            Status.ERROR -> {
                displayPanels(isError = true)
                onUrlError(resource.type)
            }
        }
    }

    private fun initButtonCancel() {
        with(binding!!.cancelButton) {
            text = wording.getOrKey("generic_cancel")
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * A null intent means no URL has been obtained yet, so the button offers a retry. A non-null
     * intent switches it to a plain OK that launches the tab.
     */
    private fun initButtonOK(intent: Intent? = null) {
        with(binding!!.okButton) {
            if (intent == null) {
                text = wording.getOrKey("generic_retry_cta")
                setOnClickListener { paymentCardRegistrationViewModel.retrieveAddCardUrls() }
            } else {
                text = wording.getOrKey("generic_ok")
                setOnClickListener { navigateToCustomTabs(intent) }
            }
        }
    }

    /**
     * Empty or null input yields null without parsing. Any exception thrown by Uri.parse is also
     * turned into null, so callers only need a null check.
     */
    private fun makeUriFromUrl(worldPayWebViewUrl: String?): Uri? = if (!worldPayWebViewUrl.isNullOrEmpty()) {
        try {
            Uri.parse(worldPayWebViewUrl)
        } catch (e: Exception) {
            // Treat this as invalid
            null
        }
    } else {
        null
    }

    /**
     * The dialog is dismissed right after starting the activity, allowing state loss, so the
     * dismissal still happens even if state was already saved.
     */
    private fun navigateToCustomTabs(intent: Intent) {
        startActivity(intent)
        dismissAllowingStateLoss()
    }

    /**
     * Only the exact type string NETWORK_UNAVAILABLE selects the connection wording. Any other
     * value, including null from the invalid-URL path, shows the generic error title.
     */
    private fun onUrlError(type: String? = null) {
        val wordingKey = if (type == "NETWORK_UNAVAILABLE") {
            "generic_connection_error"
        } else {
            "banner_title_oups"
        }
        binding!!.errorText.text = wording.getOrKey(wordingKey)
    }

    /**
     * Injection runs before super.onAttach, so the wording, factory and launcher fields are set
     * before onCreate reads viewModelFactory.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Scoping the provider to this fragment ties the view model, and its LiveData, to this
        // dialog instance rather than to the host activity.
        paymentCardRegistrationViewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(PaymentCardRegistrationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_payment_card_dialog, container, false)
        binding!!.panelContainer.layoutTransition.setAnimateParentHierarchy(false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The launcher is disposed with the view, and binding is cleared afterwards. The LiveData
        // observer uses viewLifecycleOwner, so no handleCardUrls call reaches the null binding.
        bankService.dispose()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!.preventionText) {
            text = wording.getOrKey("add_new_creditCard_popin_prevention")
        }

        initButtonCancel()
        initButtonOK()

        // Force panels state
        displayPanels()

        paymentCardRegistrationViewModel.addCarUrlsLiveData.observe(
            viewLifecycleOwner,
            ::handleCardUrls,
        )

        // The request starts only after the observer is registered and the panels are reset, so
        // the first LOADING emission updates an already-prepared view.
        paymentCardRegistrationViewModel.retrieveAddCardUrls()
    }
}
