/*
 * Shows a full-screen dialog explaining that a data plan subscription is required, filling texts
 * and an information banner from the `wording` map. Its only action records an analytics event and
 * then follows the navigation action `go_to_subscriptionSteps`. Injection in `onAttach` has to
 * complete before `onViewCreated` reads the lateinit `wording` and `tracker`. The binding follows
 * the same lifecycle as the other dialogs: it is created in `onCreateView` and cleared in
 * `onDestroyView`.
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
import com.pelderio.myrui.widget.InformationUiModel
import com.pelderio.myrui.widget.InformationView
import unnamed.AnalyticsTracker
import androidx.databinding.DataBindingUtil
import unnamed.FragmentDataPlanSubscriptionRequiredBinding
import dagger.android.support.AndroidSupportInjection
import androidx.navigation.fragment.findNavController
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.navigateTo
import unnamed.setupToolbar

/**
 * Fragment explaining that a data plan subscription is required. It displays an explanation and
 * contains just a navigation to the {@link DataPlanSubscriptionStepsFragment}.
 */
class DataPlanSubscriptionRequiredFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DataPlanSubscriptionRequiredFragment()
    }

    /**
     * Lateinit; it is read only in `onViewCreated`, so it must be assigned by then or the read
     * throws.
     */
    lateinit var wording: Map<String, String>

    lateinit var tracker: AnalyticsTracker

    private var _binding: FragmentDataPlanSubscriptionRequiredBinding? = null
    /**
     * Throws if used outside the window between `onCreateView` and `onDestroyView`, because of the
     * `!!`.
     */
    private val binding: FragmentDataPlanSubscriptionRequiredBinding
        get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate` because the dialog and its theme are created after this callback.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned unattached; the fragment manager attaches it.
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_data_plan_subscription_required,
                container,
                false,
                null
            ) as FragmentDataPlanSubscriptionRequiredBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after `super` so the view hierarchy can be collected while the fragment stays on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.DATA_PLAN_SUBSCRIPTION_NEEDED)

        // Unlike the error dialog, this uses `setupToolbar` with an explicit back-arrow icon.
        setupToolbar(
            binding.appBar.toolbar,
            wording.getOrKey("mno_page_title"),
            R.drawable.ic_arrow_back_black_24dp
        )

        binding.subtitleView.text =
            wording.getOrKey("pack_infotainment_free_package_title").fromHtml()
        // The `format` call needs at most one specifier in the wording; a wording with none shows
        // unchanged.
        binding.titleView.text =
            String.format(wording.getOrKey("pack_infotainment_title"), "infotainment").fromHtml()
        binding.footerView.text =
            wording.getOrKey("pack_infotainment_subtitle_bold").fromHtml()
        binding.valueView.text = wording.getOrKey("pack_infotainment_body_bold_2").fromHtml()

        // This text is passed to the banner raw, without `fromHtml`, unlike the other texts.
        binding.infoView.setContentView(
            InformationUiModel(
                text = wording.getOrKey("pack_infotainment_additional_information"),
                type = InformationView.Type.INFORMATION
            )
        )
        binding.actionButton.apply {
            text = wording.getOrKey("pack_infotainment_cta_title").fromHtml()
            setOnClickListener {
                // The event is recorded before navigating, so it is logged even if navigation then
                // throws.
                tracker.trackEvent(TrackEvent.DATA_PLAN_SUBSCRIBE_ORANGE_PORTAL)
                // The label qualifies `this` because inside `apply` the receiver is the button.
                // The fragment's nav controller is needed here, and it throws
                // `IllegalStateException` if the fragment is not hosted in a navigation graph.
                navigateTo(R.id.go_to_subscriptionSteps, this@DataPlanSubscriptionRequiredFragment.findNavController())
            }
        }
    }
}
