/*
 * Shows a full-screen dialog listing four subscription steps and an info text, all taken from the
 * `wording` map. Its button records an analytics event and opens the portal address from remote
 * config in a web view. `onAttach` injects before `super.onAttach`, and `onViewCreated` depends on
 * the lateinit `wording`, `tracker` and `remoteConfig` being set by then. The binding is valid
 * only from `onCreateView` to `onDestroyView`.
 */
package com.accenture.bradeza.features.contractwarranty.main.dataplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import unnamed.AnalyticsTracker
import unnamed.BubbleListAdapter
import unnamed.BubbleListItemMapper
import androidx.databinding.DataBindingUtil
import unnamed.FragmentDataPlanSubscriptionStepsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.FileDownloader.callWebView as openInWebView
import unnamed.setupToolbar

/**
 * Fragment to display the subscription steps to the dataPlan
 */
class DataPlanSubscriptionStepsFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DataPlanSubscriptionStepsFragment()
    }

    lateinit var wording: Map<String, String>

    lateinit var tracker: AnalyticsTracker

    /**
     * Read only when the button is clicked, to fetch the portal address.
     */
    lateinit var remoteConfig: RemoteConfig

    private var _binding: FragmentDataPlanSubscriptionStepsBinding? = null
    /**
     * The `!!` getter fails outside the view lifecycle, so clicks arriving after `onDestroyView`
     * must not reach it.
     */
    private val binding: FragmentDataPlanSubscriptionStepsBinding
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
        // Must run before the dialog is built, which is why it is set in `onCreate`.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_data_plan_subscription_steps,
            container,
            false,
            null
        ) as FragmentDataPlanSubscriptionStepsBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while keeping the fragment instance.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.DATA_PLAN_BENEFIT_OFFER)

        setupToolbar(
            binding.appBar.toolbar,
            wording.getOrKey("pack_infotainment_subscribtion_header"),
            R.drawable.ic_arrow_back_black_24dp
        )

        // The layout manager is set so the `RecyclerView` can lay out the adapter's rows.
        binding.stepsList.layoutManager = LinearLayoutManager(context)

        // The four wording entries map in order to four list rows, numbered top to bottom as
        // given.
        val subscriptionSteps = BubbleListItemMapper.transformToBubbleListItemViewModel(
            listOf(
                wording.getOrKey("pack_infotainment_subscribtion_step_1"),
                wording.getOrKey("pack_infotainment_subscribtion_step_2"),
                wording.getOrKey("pack_infotainment_subscribtion_step_3"),
                wording.getOrKey("pack_infotainment_subscribtion_step_4")
            )
        )

        binding.stepsList.adapter = BubbleListAdapter(subscriptionSteps)

        // The "infotainment" argument fills the single specifier, e.g. "Offer %s" becomes "Offer
        // infotainment".
        binding.infoText.text = String.format(wording.getOrKey("pack_infotainment_subscribtion_info"), "infotainment").fromHtml()

        binding.actionButton.apply {
            text = wording.getOrKey("generic_understood_cta").fromHtml()
            setOnClickListener {
                tracker.trackEvent(TrackEvent.DATA_PLAN_SUBSCRIBE_OFFER)
                // A null portal value becomes an empty string before it reaches the web view call.
                openInWebView(requireContext(), "NO_TITLE", remoteConfig.getString("mno_portal") ?: "")
            }
        }
    }
}
