/*
 * Shows the IVC pairing setup screen and fills its texts from the injected wording map. The begin
 * button is styled by the "IS_ELECTRIC" pref, and a screen view is logged when the view is
 * created. The begin button logs an event and navigates to the data privacy pop-in, while the
 * later button leaves the flow. Members are injected in onAttach through the open injectMembers,
 * which a subclass can replace, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelderio.core.analytics.TrackEvent
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.R
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIvcSetUpPairingBinding
import unnamed.IvcSetUpPairingFragmentDirections
import unnamed.Prefs
import unnamed.navigateSafe

open class IvcSetUpPairingFragment : Fragment() {

    @Inject
    open lateinit var tracker: AnalyticsTracker

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var prefs: Prefs

    private var _viewBinding: FragmentIvcSetUpPairingBinding? = null
    /**
     * Throws if read outside the view lifecycle, that is, before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentIvcSetUpPairingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view while the fragment itself
        // may stay on the back stack.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged in onViewCreated, so the screen view is tracked again each time the view is
        // recreated, for example when returning from the back stack.
        tracker.screenView(screenView = ScreenView.IVC_CONNECTION)

        with(viewBinding) {
            intViews()

            ivcBeginBtn.apply {
                setOnClickListener {
                    tracker.trackEvent(event = TrackEvent.IVC_CONNECTION)
                    val action =
                        IvcSetUpPairingFragmentDirections.actionIvcSetUpPairingFragmentToIvcDataPrivacyPopInitFragment()
                    this@IvcSetUpPairingFragment.findNavController()
                        .navigateSafe(R.id.ivcSetUpPairingFragment, action)
                }
            }

            ivcLaterBtn.apply {
                setOnClickListener {
                    // As the start screen, "later" closes the flow as the benefits screen's does.
                    if (findNavController().previousBackStackEntry == null) requireActivity().finish()
                    else findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Only writes text and styling into the views. It is called from onViewCreated, after the
     * binding has been inflated.
     */
    private fun intViews() {
        with(viewBinding) {
            with(wording.getOrKey("pairing_mileage_setup_subtitle")) {
                ivcSetupSubtitle.text = this
            }
            with(wording.getOrKey("pairing_mileage_setup_list")) {
                // The list wording is parsed as HTML in legacy mode, so its markup renders as
                // formatting, while the other texts are set as plain strings.
                ivcSetupList.text = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
            }
            with(wording.getOrKey("pairing_mileage_setup_body")) {
                ivcSetupBody.text = this
            }
            with(wording.getOrKey("generic_begin_cta")) {
                ivcBeginBtn.text = this
            }
            // Uses the same "IS_ELECTRIC" pref that the activity reads to choose its theme.
            ivcBeginBtn.setElectric(prefs.getBoolean("IS_ELECTRIC"))

            with(wording.getOrKey("pairing_ivi_later_cta")) {
                ivcLaterBtn.text = this
            }
        }
    }
}
