/*
 * Shows the IVC data privacy notice and, once the user accepts, starts a pop-init request before
 * moving to the proof of presence step. initViews fills the texts from the injected wording map,
 * parsing the body and bottom entries as HTML. A tap on the accept button tracks an event and
 * calls postPopInit on the view model. The view model's LiveData then drives
 * handlePopInitResponse, which shows a loader while loading, navigates with the returned popId on
 * success and shows an error banner on failure. The order injection in onAttach, then view model
 * creation in onCreate, then observation in onViewCreated is required because each step reads what
 * the one before it set.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.dataprivacypopinit

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.analytics.TrackEvent
import unnamed.getOrKey
import com.pelderio.myrui.R
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import unnamed.CguUrlProvider
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIvcDataPrivacyBinding
import unnamed.IvcDataPrivacyPopInitFragmentDirections
import unnamed.IvcPopInitViewModel
import unnamed.LoaderUtils
import unnamed.OneShotEvent
import unnamed.PhoneCallHelper
import unnamed.PopInitResponse
import unnamed.Prefs
import unnamed.RemoteConfig
import androidx.lifecycle.ViewModelProvider
import unnamed.navigateSafe

open class IvcDataPrivacyPopInitFragment : Fragment() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Not injected: it is assigned in onCreate through viewModelFactory, so it is scoped to this
     * fragment and must not be read before onCreate.
     */
    lateinit var ivcPopInitViewModel: IvcPopInitViewModel

    @Inject
    lateinit var cguUrlProvider: CguUrlProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _viewBinding: FragmentIvcDataPrivacyBinding? = null

    private val viewBinding: FragmentIvcDataPrivacyBinding
        get() = _viewBinding!!

    private fun initViews() {
        viewBinding.run {
            breadCrumb.setColor(prefs.getBoolean("IS_ELECTRIC"))
            understandBtn.setElectric(prefs.getBoolean("IS_ELECTRIC"))
            subtitleTv.text = wording.getOrKey(
                "pairing_mileage_data_privacy_subtitle"
            )
            // FROM_HTML_MODE_LEGACY turns any markup in the wording value into styled text instead
            // of showing raw tags.
            bodyTv.text = Html.fromHtml(
                wording.getOrKey(
                    "pairing_mileage_data_privacy_body"
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            bottomTv.text = Html.fromHtml(
                wording.getOrKey(
                    "pairing_mileage_data_privacy_bottom"
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            understandBtn.text = wording.getOrKey("generic_understood_cta")
            // The privacy link is only clickable when the remote config provides it
            bottomTv.isEnabled = !remoteConfig.getString("legal_data_privacy").isNullOrEmpty()
        }

    }

    /**
     * The string is passed to BannerHelper unchanged; in the ERROR branch it is the resource
     * message, or an empty string when the message is null.
     */
    private fun showRenameError(wordingKey: String) {
        BannerHelper.showBanner(requireView(), wordingKey, R.color.error_color)
    }


    /**
     * The loader is attached to childFragmentManager, so it belongs to this fragment rather than
     * to the activity.
     */
    private fun showLoader() {
        LoaderUtils.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderUtils.hideLoader(childFragmentManager)
    }

    fun handlePopInitResponse(response: OneShotEvent<Resource<PopInitResponse>>) {
        // The when block runs only when contentIfNotHandled returns non-null content.
        response.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoader()
                }

                Status.SUCCESS -> {
                    hideLoader()
                    // navigateSafe receives this screen's destination id along with the action;
                    // popId falls back to an empty string when the data or its popId is null.
                    findNavController().navigateSafe(
                        com.pelderio.bradeza.pairing.R.id.ivcDataPrivacyPopInitFragment,
                        IvcDataPrivacyPopInitFragmentDirections
                            .actionIvcDataPrivacyPopInitFragmentToIvcProofPresenceFragment(resource.data?.popId.orEmpty())
                    )
                }

                Status.ERROR -> {
                    hideLoader()
                    showRenameError(resource.message.orEmpty())
                }
            }
        }
    }


    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so the screen view is recorded once each time the fragment is
        // created, not again when only its view is recreated.
        tracker.screenView(ScreenView.IVC_DATA_SHARING)

        // viewModelFactory is already set here because onAttach, which runs before onCreate,
        // performs the injection.
        val vm = ViewModelProvider(this, viewModelFactory)[IvcPopInitViewModel::class.java]
        ivcPopInitViewModel = vm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentIvcDataPrivacyBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        viewBinding.bottomTv.setOnClickListener {
            // The URL comes from cguUrlProvider at tap time; a null result is replaced with an
            // empty string by orEmpty.
            PhoneCallHelper.openLink(
                requireContext(),
                "",
                cguUrlProvider.getDataPrivacyUrl().orEmpty()
            )
        }

        viewBinding.understandBtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.IVC_DATA_SHARING_EVENT)
            // The request result does not come back from this call; it arrives later through
            // popInitIdLiveData.
            ivcPopInitViewModel.postPopInit()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers exactly one new observer.
        ivcPopInitViewModel.popInitIdLiveData.observe(viewLifecycleOwner, ::handlePopInitResponse)
    }

}
