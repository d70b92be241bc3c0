/*
 * Shows a card registration page in a WebView and routes each navigation it attempts.
 * onViewCreated reads the navigation arguments, stores the host of worldPayWebViewUrl, loads that
 * URL and tints the loader. A success URL navigates on to the card naming screen with the order
 * code. A failure or cancel URL shows an error banner. URLs that urlValidator accepts for the
 * stored host stay in the WebView, and any other URL goes to thirdPartyAppLauncher. Dependencies
 * are injected in onAttach, and the view binding only exists between onCreateView and
 * onDestroyView.
 */
package com.pelderio.paymentcard.ui.features.registration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelderio.core.getOrKey
import com.pelderio.paymentcard.R
import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel
import javax.inject.Inject
import unnamed.BannerHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentCarRegistrationBinding
import unnamed.PaymentCardWebViewFragmentArgs
import unnamed.PaymentCardWebViewFragmentDirections
import unnamed.UrlLauncher as ThirdPartyAppLauncher
import unnamed.WebViewLaunchChecker as UrlValidator
import unnamed.PaymentCardUrlMatcher as WorldPayUrlValidator

class PaymentCardWebViewFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var urlValidator: UrlValidator

    @Inject
    lateinit var worldPayUrlValidator: WorldPayUrlValidator

    @Inject
    lateinit var thirdPartyAppLauncher: ThirdPartyAppLauncher

    val args: PaymentCardWebViewFragmentArgs by navArgs()
    private var binding: FragmentPaymentCarRegistrationBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView.
     */
    private val getBinding: FragmentPaymentCarRegistrationBinding get() = binding!!
    /**
     * Taken from the initial URL and passed to urlValidator. It is null when that URL has no host.
     */
    private var host: String? = null
    var isElectric: Boolean = false
    lateinit var addCardUrlsUiModel: AddCardUrlsUiModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the injected fields are set before the rest of the
        // lifecycle runs.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentCarRegistrationBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(getBinding.webview)
        setWebViewClient(getBinding.webview)
        // Must be assigned before loadUrl, because the client's callback reads addCardUrlsUiModel
        // and host. A lateinit read before assignment would throw.
        addCardUrlsUiModel = args.cardUrlsKey
        isElectric = args.isElectric
        host = Uri.parse(addCardUrlsUiModel.worldPayWebViewUrl).host
        getBinding.webview.loadUrl(addCardUrlsUiModel.worldPayWebViewUrl)
        val loaderColor = if (isElectric) R.color.colorElectric else R.color.colorThermal
        val progressBarDrawable = getBinding.loader.indeterminateDrawable
        // MULTIPLY tints the indeterminate spinner with the colour that isElectric selects.
        progressBarDrawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), loaderColor), PorterDuff.Mode.MULTIPLY)
    }

    private fun setWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                // Hands off to the String overload, so the routing can also be driven without a
                // WebResourceRequest.
                return shouldOverrideUrlLoading(request.url.toString())
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load. The success
     * and failure checks come before the host check, so callback URLs are intercepted even when
     * they match the host.
     */
    fun shouldOverrideUrlLoading(uriString: String): Boolean {
        return when {
            worldPayUrlValidator.isSuccessUrl(addCardUrlsUiModel, uriString) -> {
                findNavController().navigate(PaymentCardWebViewFragmentDirections.goToNamePaymentCardFragment(addCardUrlsUiModel.orderCode, isElectric))
                true
            }
            worldPayUrlValidator.isFailureOrCancelUrl(addCardUrlsUiModel, uriString) -> {
                // The banner is skipped when the fragment has no view, for example after
                // onDestroyView.
                view?.also { BannerHelper.show(it, wording.getOrKey("error_banner_add_credit_card"), com.pelderio.myrui.R.color.error_color) }
                true
            }
            // Only here does the WebView load the URL itself. Otherwise the launcher's own Boolean
            // becomes the result.
            urlValidator.shouldLaunchWebView(uriString, host) -> false
            else -> thirdPartyAppLauncher.starActivityFromUrl(requireActivity(), uriString)
        }
    }

    private fun setupWebView(webView: WebView) {
        webView.apply {
            settings.apply {
                domStorageEnabled = true
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // With multiple windows unsupported, requests to open a new window are not given a
                // separate WebView.
                setSupportMultipleWindows(false)
            }
        }
    }
}
