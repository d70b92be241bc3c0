/*
 * Collects a gift-card activation code, checks its length as the user types, and sends it to
 * ActivateGiftCardViewModel when the activate button is tapped. The view model's LiveData drives
 * the rest of the flow. A loading state opens a loader dialog. Field and banner errors close the
 * loader and show wording text. Success navigates onward with a formatted amount. Dependencies are
 * injected in onAttach, the view model is fetched in onCreate, and the binding exists only between
 * onCreateView and onDestroyView. Currency and an optional URL come from the saved state of the
 * previous back stack entry.
 */
package com.pelderio.zepass.ui.feature.giftcard.activation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.ActivateGiftCardDataUiModel
import unnamed.ActivationRequest
import unnamed.BaseActivity
import unnamed.FragmentActivateGiftCardBinding
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.UiState
import dagger.android.support.AndroidSupportInjection.inject
import unnamed.PhoneCallHelper.openWebView as openUrl

class ActivateGiftCardFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var wording: Map<String, String>

    lateinit var tracker: Tracker

    private lateinit var activateGiftCardViewModel: ActivateGiftCardViewModel

    lateinit var localUtils: CountryLocaleConfig

    lateinit var snackBarHelper: SnackBarHelper

    private var binding: FragmentActivateGiftCardBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val viewBinding get() = binding!!

    fun injectMembers() {
        inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the other lateinit fields
        // are set before onCreate and onViewCreated read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes while the fragment lives.
        activateGiftCardViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(ActivateGiftCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentActivateGiftCardBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setFieldErrors(wording)

        tracker.screenView(
            "gift cards | enter activation code",
            "gift cards"
        )

        (activity as? BaseActivity)?.supportActionBar?.subtitle = wording.getOrKey("mobilize_gift_card_add_new_title")

        // This is null when there is no previous entry or the key is absent. The error view click
        // then does nothing, and success navigates with an empty currency.
        val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle

        val giftCardData = savedStateHandle?.get<ActivateGiftCardDataUiModel>(ACTIVATE_GIFT_CARD_DATA)

        viewBinding.giftInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Activation codes are accepted with 3 to 15 characters
                if (s == null || s.length !in 3..15) {
                    viewBinding.inputLayout.error =
                        wording.getOrKey("mobilize_gift_card_add_form_error_invalid")
                } else {
                    viewBinding.inputLayout.error = null
                }
                // The button state depends on the error just set, so it must be recomputed after
                // the error is updated.
                isActivateBtnEnabled()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The checkbox must be checked for the button to enable, so every toggle re-evaluates the
        // button.
        viewBinding.saveCheckBox.setOnCheckedChangeListener { _, _ ->
            isActivateBtnEnabled()
        }

        viewBinding.errorView.setOnClickListener {
            // Opens the URL only when the previous screen supplied one; otherwise the click is
            // ignored.
            giftCardData?.urlRci?.let { url -> openUrl(requireContext(), "", url) }
        }

        viewBinding.btnActivateGiftCard.setOnClickListener {
            tracker.trackEvent(
                "Manage gift cards",
                "Add code"
            )

            // The voucher is the raw field text, and the app name comes from a string resource.
            activateGiftCardViewModel.activateGiftCard(
                ActivationRequest(
                    voucher = viewBinding.giftInputEt.text.toString(),
                    appName = resources.getString(R.string.faq_app_name)
                )
            )
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A null or
        // unmatched state falls into the else branch and does nothing.
        activateGiftCardViewModel.giftCardLiveData.observe(viewLifecycleOwner) {
            when (val state = it.contentIfNotHandled) {
                is UiState.Loading -> showLoader()
                is UiState.FieldError -> handleFailedErrorEditText(state.errorMessage)
                is UiState.BannerError -> handleFailedShowBanner(state.errorMessage)
                is UiState.Success -> handleActivated(
                    code = state.giftCard?.code,
                    amount = state.giftCard?.gift?.amount,
                    currency = giftCardData?.currency
                )

                else -> {}
            }
        }
    }

    /**
     * The loader is closed before navigating. Null amount and currency are passed to the
     * formatter, and a null code or currency becomes an empty string in the navigation arguments.
     */
    private fun handleActivated(
        code: String?,
        amount: Double?,
        currency: String?
    ) {
        hideLoader()
        val giftCardPriceFormatted = activateGiftCardViewModel.formatGiftCardPrice(amount, currency)
        findNavController().navigate(
            ActivateGiftCardFragmentDirections.activationSuccessfull(
                amount = giftCardPriceFormatted,
                giftCardCode = code.orEmpty(),
                currency = currency.orEmpty()
            )
        )
    }

    private fun handleFailedErrorEditText(errorMessage: String) {
        hideLoader()
        // errorMessage is a wording key, such as the wrong-code key that the view model produces
        // for HTTP 404.
        viewBinding.inputLayout.error = wording.getOrKey(errorMessage)
    }

    private fun handleFailedShowBanner(errorMessage: String) {
        hideLoader()
        // The snackbar is anchored to the activate button view.
        snackBarHelper.error(viewBinding.btnActivateGiftCard, wording.getOrKey(errorMessage))
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun isActivateBtnEnabled() {
        // For example, the text "ABCD" with no error but an unchecked box gives false. Checking
        // the box turns it to true. An empty error string counts as no error.
        viewBinding.btnActivateGiftCard.isEnabled =
            (((viewBinding.inputLayout.error == null || viewBinding.inputLayout.error?.isEmpty() == true) &&
                    viewBinding.giftInputEt.text?.isNotEmpty() == true) &&
                    viewBinding.saveCheckBox.isChecked)
    }

    companion object {
        /**
         * This key must match the one the previous screen uses when it writes into its saved state
         * handle.
         */
        private const val ACTIVATE_GIFT_CARD_DATA = "ACTIVATE_GIFT_CARD_DATA"

        @JvmStatic
        fun newInstance() = ActivateGiftCardFragment()
    }
}
