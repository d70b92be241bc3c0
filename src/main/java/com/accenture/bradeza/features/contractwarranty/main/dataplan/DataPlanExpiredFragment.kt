/*
 * Shows a fixed full-screen dialog for an expired data plan; it takes no arguments. onViewCreated
 * fills the toolbar, the titles, an information box and a renew button from the injected wording
 * map, then logs the screen view. The portal address comes from remote config. The binding follows
 * the same create and clear cycle as in DataPlanActiveFragment, so currentBinding throws outside
 * that window.
 */
package com.accenture.bradeza.features.contractwarranty.main.dataplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.InformationUiModel

import unnamed.AppActivity
import unnamed.FragmentDataPlanExpiredBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.Tracker
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.openWebPage as openInExternalBrowser
import unnamed.setToolbar

class DataPlanExpiredFragment : DialogFragment() {
    /**
     * These fields are lateinit and filled by injection in onAttach; they must not be read before
     * it.
     */
    lateinit var wording: Map<String, String>
    lateinit var tracker: Tracker
    lateinit var remoteConfig: RemoteConfig

    private var binding: FragmentDataPlanExpiredBinding? = null
    private val currentBinding get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that every later callback sees the injected
        // fields.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataPlanExpiredBinding.inflate(inflater, container, false)
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)
            .setToolbar(currentBinding.dataPlanExpiredToolbar, getOrKey(wording, KEY_TITLE))

        // The literal "infotainment" is the only format argument, and the formatted string is then
        // parsed as HTML.
        currentBinding.dataPlanExpiredMainTitle.text = String.format(
                getOrKey(wording, "pack_infotainment_title"),
                "infotainment",
            ).fromHtml()
        currentBinding.dataPlanExpiredStatus.text =
            getOrKey(wording, "pack_infotainment_expired").fromHtml()
        currentBinding.dataPlanExpiredSubtitleBold.text =
            getOrKey(wording, "pack_infotainment_subtitle_bold").fromHtml()
        currentBinding.dataPlanExpiredSubtitle.text =
            getOrKey(wording, "pack_infotainment_expired_body").fromHtml()

        // The information text is passed as raw wording, without the fromHtml parsing that the
        // other texts get.
        currentBinding.dataPlanExpiredInformation.apply {
            setContentView(
                uiModel = InformationUiModel(
                    text = getOrKey(wording, "pack_infotainment_additional_information"),
                    type = InformationView.Type.INFORMATION,
                )
            )
        }

        currentBinding.dataPlanExpiredRenewButton.apply {
            text = getOrKey(wording, "pack_infotainment_expired_cta").fromHtml()
            setOnClickListener {
                // A null remote config value becomes an empty address. The click event is tracked
                // after the browser call returns.
                requireContext()
                    .openInExternalBrowser("NO_TITLE", remoteConfig.getString("mno_portal") ?: "")
                tracker.trackEvent(TrackEvent.DATA_PLAN_RENEW_EXPIRED_INFOTAINMENT)
            }
        }

        // The screen view is logged each time the view is created, including after returning from
        // the back stack.
        tracker.screenView(ScreenView.DATA_PLAN_EXPIRED)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DataPlanExpiredFragment()
        private const val KEY_TITLE = "mno_page_title"
    }
}
