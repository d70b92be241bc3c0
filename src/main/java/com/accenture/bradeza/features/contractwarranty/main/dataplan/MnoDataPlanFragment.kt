/*
 * Shows a full-screen dialog describing the infotainment data plan, fills its texts from the
 * injected wording map and logs a screen view. Dagger fills the four injected fields in onAttach.
 * onViewCreated then binds the texts, makes the toolbar dismiss the dialog, and makes the button
 * track an event and open the portal address read from remote config. The view binding exists only
 * between onCreateView and onDestroyView.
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
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMnoDataPlanBinding
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.openWebPage
import unnamed.setToolbar
import java.util.UnknownFormatConversionException

open class MnoDataPlanFragment : DialogFragment() {

    @Inject
    open lateinit var wording: Map<String, String>

    private var _binding: FragmentMnoDataPlanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    open lateinit var preferencesManager: Preferences

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var tracker: AnalyticsTracker

    companion object {
        @JvmStatic
        fun newInstance() = MnoDataPlanFragment()
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are already set while the
        // framework goes on attaching and restoring the fragment.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMnoDataPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep a reference to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = wording.getOrKey("pack_infotainment_subtitle")
        binding.bodyText.text = wording.getOrKey("pack_infotainment_body")
        binding.ctaButton.text = wording.getOrKey("pack_infotainment_cta_title")
        tracker.screenView(ScreenView.DATA_PLAN)
        (activity as? BaseActivity).setToolbar(
            binding.toolbar,
            wording.getOrKey("mno_page_title")
        )
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // The title template is filled with the word "infotainment". If the wording holds a
        // conversion the formatter does not recognise, the exception is swallowed and the title
        // keeps whatever text it already had.
        try {
            binding.titleText.text =
                String.format(
                    wording.getOrKey("pack_infotainment_title"),
                    "infotainment"
                )
        } catch (ex: UnknownFormatConversionException) {
            // do nothing
        }
        binding.ctaButton.setOnClickListener {
            tracker.trackEvent(TrackEvent.ACCESS_MNO)
            // A null portal value from remote config becomes an empty string before it is passed
            // as the url.
            requireContext().openWebPage(title = "NO_TITLE", url = remoteConfig.getString("mno_portal") ?: "")
        }
    }
}
