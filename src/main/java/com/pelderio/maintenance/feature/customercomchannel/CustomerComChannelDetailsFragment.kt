/*
 * Shows a web page inside the fragment's layout, adding tracking parameters to a URL passed in the
 * arguments. onAttach runs injection first, so uriUtils is set before any view code runs.
 * onCreateView inflates the layout and builds the binding by hand. onViewCreated then builds the
 * tagged URL and passes it to the web view. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.pelderio.maintenance.feature.customercomchannel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.OneWebView
import unnamed.FragmentCustomerComChannelDetailsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.UriUtils
import unnamed.UtmParams
import unnamed.BindingViews as ViewFinder

class CustomerComChannelDetailsFragment : Fragment() {

    /**
     * Nullable backing field for the binding. The viewBinding getter throws a NullPointerException
     * if it is read before onCreateView or after onDestroyView.
     */
    private var _viewBinding: FragmentCustomerComChannelDetailsBinding? = null
    private val viewBinding: FragmentCustomerComChannelDetailsBinding
        get() = _viewBinding!!

    lateinit var uriUtils: UriUtils

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection happens before super.onAttach, so the lateinit uriUtils is assigned before
     * onViewCreated reads it. Reading it unassigned would throw
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_customer_com_channel_details, container, false)
        // The web view is required: if the layout lacks it, inflation fails at once with the ID's
        // resource name, rather than failing later.
        val webView = ViewFinder.findChildViewById(R.id.web_view, view) as OneWebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.web_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
        // ClassCastException.
        _viewBinding = FragmentCustomerComChannelDetailsBinding(view as ConstraintLayout, webView)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key both become an empty string, which is still
        // passed to constructUri.
        val url = arguments?.getString("webViewUrl").orEmpty()
        // The three tracking values are the localized app name, "app" and "ccc-notifications".
        val uriBuilder = uriUtils.constructUri(
            url,
            UtmParams(
                requireContext().resources.getString(R.string.appNameWording),
                "app",
                "ccc-notifications",
            )
        )

        viewBinding.webView.urlToLoad = uriBuilder.toString()
    }

}
