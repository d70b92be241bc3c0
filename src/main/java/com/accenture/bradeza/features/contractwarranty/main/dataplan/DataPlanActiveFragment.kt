/*
 * Shows a full-screen dialog with the details of a data plan. The plan's status comes in through
 * the navigation arguments. onViewCreated sets the toolbar, the shared texts and the subscribe
 * button, then picks one bind method by status; each bind method logs a screen view and sets the
 * status tag, the consumption text and the progress bar. All texts come from the injected wording
 * map, and the portal address comes from remote config. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.accenture.bradeza.features.contractwarranty.main.dataplan

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus
import com.accenture.bradeza.features.contractwarranty.models.DataPlanUiModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import unnamed.getOrKey
import com.pelderio.myrui.widget.TagStyle

import unnamed.AppActivity
import unnamed.DataPlanActiveFragmentArgs
import unnamed.FragmentDataPlanActiveBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.Tracker
import unnamed.fadeIn
import unnamed.formatDataWithUnitString
import unnamed.fromHtml
import unnamed.openWebPage as openInExternalBrowser
import unnamed.setToolbar
import unnamed.smoothProgress

class DataPlanActiveFragment : DialogFragment() {
    /**
     * These lateinit fields are set by injection in onAttach; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker
    lateinit var wording: Map<String, String>
    lateinit var remoteConfig: RemoteConfig

    val args: DataPlanActiveFragmentArgs by navArgs()
    private var binding: FragmentDataPlanActiveBinding? = null
    /**
     * This is a non-null shortcut over binding, so it throws a NullPointerException if used before
     * onCreateView or after onDestroyView.
     */
    private val currentBinding get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are filled before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the root view to the
        // container itself.
        binding = FragmentDataPlanActiveBinding.inflate(inflater, container, false)
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the views be collected while the fragment instance may live
        // on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)
            .setToolbar(
                currentBinding.dataPlanActiveToolbar,
                getOrKey(wording, KEY_TITLE),
            )

        // The literal "infotainment" is the only format argument. If the wording has no format
        // specifier, String.format ignores the extra argument and the text shows unchanged.
        currentBinding.dataPlanActiveMainTitle.text = fromHtml(
            String.format(
                getOrKey(wording, "pack_infotainment_title"),
                "infotainment",
            )
        )

        // Any status other than these three falls into the empty branch. The status tag, the
        // consumption text and the progress bar then keep their layout defaults, but the texts and
        // button below are still set.
        when (val status = args.dataPlanStatus) {
            is DataPlanStatus.Active -> bindDataStatusActive(status)
            is DataPlanStatus.AlmostDrained -> bindDataStatusAlmostDrained(status)
            is DataPlanStatus.SoonExpired -> bindDataStatusSoonExpired(status)
            else -> {}
        }

        currentBinding.dataPlanActiveUsageTitle.text =
            fromHtml(getOrKey(wording, "pack_infotainment_subtitle_bold"))
        currentBinding.dataPlanActiveUsageSubtitle.text =
            fromHtml(getOrKey(wording, "pack_infotainment_almost_expired_body"))

        currentBinding.dataPlanActiveSubscribeButton.apply {
            text = fromHtml(getOrKey(wording, "pack_infotainment_service_act_cta"))
            setOnClickListener {
                tracker.trackEvent(TrackEvent.DATA_PLAN_SUBSCRIBE_ORANGE_PORTAL)
                // If remote config returns null for the portal key, an empty string is passed as
                // the address.
                requireContext().openInExternalBrowser(
                    "NO_TITLE",
                    remoteConfig.getString("mno_portal") ?: "",
                )
            }
        }
    }

    /**
     * Active is the only status that uses TagStyle.ACTIVE; the other two bind methods use
     * SOON_EXPIRED.
     */
    private fun bindDataStatusActive(active: DataPlanStatus.Active) {
        tracker.screenView(ScreenView.DATA_PLAN_ACTIVE)

        with(currentBinding.dataPlanActiveStatus) {
            text = fromHtml(getOrKey(wording, "pack_infotainment_active"))
            tagStyle = TagStyle.ACTIVE
        }

        with(currentBinding.dataPlanActiveUsedLimit) {
            text = active.dataPlanUiModel.replaceWording()
            fadeIn(text = this, duration = 1500L)
        }
        // A null model or a null usedDataGraph gives 0; otherwise the value is converted with
        // toInt.
        currentBinding.progressBarConsumption.smoothProgress(active.dataPlanUiModel?.usedDataGraph?.toInt() ?: 0)
    }

    /**
     * This method differs from bindDataStatusActive only in its screen view, its wording key and
     * the SOON_EXPIRED tag style.
     */
    private fun bindDataStatusAlmostDrained(drained: DataPlanStatus.AlmostDrained) {
        tracker.screenView(ScreenView.DATA_PLAN_ALMOST_DRAINED)

        with(currentBinding.dataPlanActiveStatus) {
            text = fromHtml(getOrKey(wording, "pack_infotainment_almost_usedup"))
            tagStyle = TagStyle.SOON_EXPIRED
        }

        with(currentBinding.dataPlanActiveUsedLimit) {
            text = drained.dataPlanUiModel.replaceWording()
            fadeIn(text = this, duration = 1500L)
        }
        currentBinding.progressBarConsumption.smoothProgress(drained.dataPlanUiModel?.usedDataGraph?.toInt() ?: 0)
    }

    private fun bindDataStatusSoonExpired(expired: DataPlanStatus.SoonExpired) {
        tracker.screenView(ScreenView.DATA_PLAN_SOON_EXPIRED)

        currentBinding.dataPlanActiveStatus.apply {
            text = fromHtml(getOrKey(wording, "pack_infotainment_almost_expired"))
            tagStyle = TagStyle.SOON_EXPIRED
        }
        currentBinding.progressBarConsumption.smoothProgress(expired.dataPlanUiModel?.usedDataGraph?.toInt() ?: 0)
        with(currentBinding.dataPlanActiveUsedLimit) {
            text = expired.dataPlanUiModel.replaceWording()
            fadeIn(text = this, duration = 1500L)
        }
        currentBinding.progressBarConsumption.smoothProgress(expired.dataPlanUiModel?.usedDataGraph?.toInt() ?: 0)
    }

    /**
     * The escaped dollar signs make "${usedData}" and "${initialData}" literal placeholders in the
     * wording rather than Kotlin templates. Every occurrence is replaced by the formatted
     * consumption or initial amount. A null model, or a null field, puts an empty string in that
     * placeholder. The result is parsed as HTML only after replacement, so markup in the template
     * survives.
     */
    private fun DataPlanUiModel?.replaceWording(): Spanned {
        val usedLimit = getOrKey(wording, "pack_infotainment_active_consumption_bold")
            .replace(
                "\${usedData}",
                this?.consumption?.formatDataWithUnitString() ?: "",
            )
            .replace(
                "\${initialData}",
                this?.initialData?.formatDataWithUnitString() ?: "",
            )

        return fromHtml(usedLimit)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DataPlanActiveFragment()

        /**
         * This key is used for the toolbar title. DataPlanExpiredFragment declares the same key.
         */
        private const val KEY_TITLE = "mno_page_title"
    }
}
