/*
 * Shows a full-screen dialog telling the user the data plan is unavailable, with two error steps
 * in a list and a button that opens a portal address from remote config in a web view. Every
 * visible string is looked up in the `wording` map through `getOrKey`, and most pass through
 * `fromHtml` so markup in the wording is rendered. `onAttach` runs injection before anything else,
 * and `onViewCreated` then reads the lateinit `wording`, `tracker` and `remoteConfig`. The view
 * binding exists only between `onCreateView` and `onDestroyView`.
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
import com.pelderio.core.getOrKey
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BubbleListAdapter
import unnamed.BubbleListItemMapper
import androidx.databinding.DataBindingUtil
import unnamed.FragmentDataPlanNotAllowedErrorBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.fromHtml
import unnamed.FileDownloader.callWebView as openInWebView
import unnamed.setToolbar

/**
 * Full-screen dialog explaining that the data plan is not available, listing the steps to follow
 * and offering a link to the MNO portal.
 */
class DataPlanNotAllowedErrorFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DataPlanNotAllowedErrorFragment()
    }

    /**
     * Kotlin `lateinit`: reading it before assignment throws
     * `UninitializedPropertyAccessException`, so it must be set before `onViewCreated` runs.
     */
    lateinit var wording: Map<String, String>

    lateinit var tracker: AnalyticsTracker

    lateinit var remoteConfig: RemoteConfig

    /**
     * Nullable backing field so the binding can be released in `onDestroyView` while the fragment
     * instance itself lives on.
     */
    private var _binding: FragmentDataPlanNotAllowedErrorBinding? = null
    /**
     * Non-null view of `_binding`; the `!!` throws `NullPointerException` if it is used before
     * `onCreateView` or after `onDestroyView`.
     */
    private val binding: FragmentDataPlanNotAllowedErrorBinding
        get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before `super.onAttach`, so the fields are in place before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `DialogFragment` applies the style when it builds its dialog, which happens after
        // `onCreate`, so the call has to sit here rather than in `onViewCreated`.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is `false` because the fragment machinery adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_data_plan_not_allowed_error,
            container,
            false,
            null
        ) as FragmentDataPlanNotAllowedErrorBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference after the view is torn down, so the fragment does not keep the old
        // view hierarchy alive across back-stack changes.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.DATA_PLAN_UNKNOWN)

        (activity as? BaseActivity).setToolbar(
            binding.toolbar,
            wording.getOrKey("mno_page_title")
        )
        binding.stepsList.layoutManager = LinearLayoutManager(context)

        // The list order is the display order: step 1 is shown above step 2.
        val errorSteps = BubbleListItemMapper.transformToBubbleListItemViewModel(
            listOf(
                wording.getOrKey("pack_infotainment_error_step_1"),
                wording.getOrKey("pack_infotainment_error_step_2")
            )
        )

        binding.stepsList.adapter = BubbleListAdapter(errorSteps)

        // `String.format` puts "infotainment" in place of the wording's specifier, e.g. "Pack %s"
        // becomes "Pack infotainment". Extra arguments are ignored, but a wording with two
        // specifiers throws `MissingFormatArgumentException`.
        binding.titleText.text = String.format(wording.getOrKey("pack_infotainment_title"), "infotainment").fromHtml()
        binding.bodyText.text = String.format(wording.getOrKey("pack_infotainment_error_body_1"), "infotainment").fromHtml()
        binding.errorTitleText.text = wording.getOrKey("pack_infotainment_error_tile").fromHtml()
        binding.subtitleText.text = wording.getOrKey("pack_infotainment_subtitle").fromHtml()
        binding.actionButton.text = wording.getOrKey("pack_infotainment_service_act_cta").fromHtml()

        binding.actionButton.setOnClickListener {
            // When the portal key is null, an empty string is passed instead.
            openInWebView(requireContext(), "NO_TITLE", remoteConfig.getString("mno_portal") ?: "")
        }
    }
}
