/*
 * Shows a web page in a OneWebView and reacts to the URLs that the web view intercepts. The URL to
 * load comes in through the bundle built by newInstance and is read in onCreate. In onViewCreated
 * it is handed to the web view, together with the injected web bridge and an intercept listener.
 * Each intercepted URL goes to handleNavigation, which asks the injected URL checker what kind of
 * URL it is. Depending on the answer, it navigates to the resale screen, finishes the activity, or
 * hands PDF links to the external launcher. Injection happens in onAttach, so every lateinit field
 * is set before the later callbacks read it.
 */
package com.pelderio.resale.ui.features.batterycertpayment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge
import com.pelderio.analytics.ScreenView
import com.pelderio.myrui.widget.OneWebView
import unnamed.AnalyticsTracker6
import unnamed.BatteryCertPaymentToResaleDirections
import unnamed.BatteryCertificateUrls
import dagger.android.support.AndroidSupportInjection
import unnamed.OneWebViewBinding
import unnamed.UrlLauncher
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController

class BatteryCertPaymentFragment : Fragment() {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so reading binding outside
     * that window throws IllegalStateException.
     */
    private var viewBinding: OneWebViewBinding? = null
    private val binding get() = checkNotNull(viewBinding)

    private var url: String? = null

    /**
     * These lateinit fields are filled by injectMembers, and reading one before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var batteryCertPaymentValidator: BatteryCertificateUrls
    lateinit var webBridge: IGigyaWebBridge<GigyaAccount>
    lateinit var thirdPartyAppLauncher: UrlLauncher
    lateinit var tracker: AnalyticsTracker6

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are ready before onCreate and every
        // later callback.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, url stays null and null is then given to the web view as urlToLoad.
        arguments?.let { bundle ->
            url = bundle.getString(PARAM_URL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_battery_cert_payment, container, false)
        val webView = ViewBindings.findChildViewById<OneWebView>(view, R.id.ev_battery_cert_wv)
        // The binding is built by hand, so a layout without this id fails at once and the error
        // names the missing resource.
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.ev_battery_cert_wv)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        viewBinding = OneWebViewBinding(view as ConstraintLayout, webView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is cleared before the binding is dropped, so a torn-down view no longer
        // calls handleNavigation.
        binding.webView.interceptedUrlListener = null
        viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the screen view is logged again each time the screen
        // comes back to the foreground.
        tracker.screenView(ScreenView.BATTERY_CERTIFICATE_DIAGNOSTIC)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.webBridge = webBridge
        binding.webView.urlToLoad = url
        binding.webView.setInterceptUrlListener(object : OneWebView.OnInterceptUrlListener {
            override fun onInterceptUrl(url: String?) {
                handleNavigation(url)
            }
        })
    }

    /**
     * The checks run in order and the first match wins, and "== true" treats a null answer as no
     * match. For example, a success URL carrying the query rDocId=42 navigates with rdoc_id "42",
     * and without that parameter rdoc_id is null. A URL that matches no check and does not end in
     * ".pdf" is ignored.
     */
    fun handleNavigation(url: String?) {
        when {
            batteryCertPaymentValidator.isSuccessUrl(url) == true -> {
                val rDocId = Uri.parse(url).getQueryParameter("rDocId")
                val directions = BatteryCertPaymentToResaleDirections()
                directions.argumentsMap.put("rdoc_id", rDocId)
                findNavController().navigate(directions)
            }
            batteryCertPaymentValidator.isHomeUrl(url) == true -> requireActivity().finish()
            batteryCertPaymentValidator.isErrorUrl(url) == true -> {
                findNavController().navigate(R.id.action_batteryCertPaymentFragment_to_resale_fragment)
            }
            // The match is case-sensitive and applies to the end of the whole string, so a URL
            // with a query after ".pdf" is not launched.
            url != null && url.endsWith(".pdf") -> thirdPartyAppLauncher.starActivityFromUrl(requireActivity(), url)
        }
    }

    companion object {

        /**
         * This bundle key is shared by newInstance, which writes it, and onCreate, which reads it.
         */
        private const val PARAM_URL = "url_arg"

        @JvmStatic
        fun newInstance(urlToLoad: String): BatteryCertPaymentFragment {
            return BatteryCertPaymentFragment().apply {
                arguments = Bundle().apply { putString(PARAM_URL, urlToLoad) }
            }
        }
    }
}
