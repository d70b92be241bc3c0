/*
 * Shows a fixed list of problems a user can report and, when one is tapped, records an analytics
 * event and navigates to the report screen with its title, type and a station id. Members are
 * injected in onAttach. The binding is built in onCreateView and cleared in onDestroyView, and
 * onViewCreated wires the adapter between those two points, so the list and its click handling
 * exist only while the view does. The station id comes from the hosting activity's intent, not
 * from this fragment's own arguments.
 */
package com.pelderio.maps.ui.features.reportproblem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentProblemListDialogBinding
import unnamed.ReportProblem
import unnamed.ReportProblemAdapter
import unnamed.ReportProblemFragmentArgs
import unnamed.ReportProblemNavDirections
import androidx.viewbinding.ViewBindings

/**
 * List of problems that the user can report
 */
open class ProblemListFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    val args: ReportProblemFragmentArgs by navArgs()

    private var _viewBinding: FragmentProblemListDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Because this is open, a subclass can replace how wording and tracker are supplied.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any later callback
        // reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_problem_list_dialog, container, false)
        // If report_problem_rv is missing from the layout, this fails at once with the resource
        // name instead of leaving a null binding.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.report_problem_rv) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.report_problem_rv)
            )
        _viewBinding = FragmentProblemListDialogBinding(view as LinearLayout, recyclerView)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment itself lives on,
        // for example on the back stack.
        _viewBinding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView(ScreenView.PROBLEM_LIST)

        val adapter = ReportProblemAdapter { selectedProblem ->
            tracker.trackEvent(
                "charging stations",
                "Report a problem",
                selectedProblem.title
            )

            val navDirections = ReportProblemNavDirections()
            // A problem with a null title throws here, after the tracking call has already run, so
            // no navigation happens for it.
            val title = selectedProblem.title
                ?: throw IllegalArgumentException(
                    "Argument \"report_problem_title\" is marked as non-null but was passed a null value."
                )
            val arguments = navDirections.argumentMap
            arguments["report_problem_title"] = title
            arguments["report_problem_type"] = selectedProblem.type
            // Falls back to an empty string when the activity was started without a station_id_arg
            // extra.
            arguments["station_id"] = requireActivity().intent.getStringExtra("station_id_arg") ?: ""
            findNavController().navigate(navDirections)
        }
        viewBinding.recyclerView.adapter = adapter
        // The list is rebuilt from wording each time the view is created, so labels follow the
        // current wording map.
        adapter.submitList(getReportProblemList())
    }

    /**
     * Provides list of all types of issues that
     * the user can report
     */
    private fun getReportProblemList(): List<ReportProblem> {
        // Each entry pairs a fixed numeric code with a looked-up label, and the order here is the
        // order shown to the user.
        return listOf(
            ReportProblem(
                101,
                wording.getOrKey("poi_report_problem_broken_station")
            ),
            ReportProblem(
                102,
                wording.getOrKey("poi_report_problem_charge_dont_start")
            ),
            ReportProblem(
                103,
                wording.getOrKey("poi_report_problem_charge_interrupt")
            ),
            ReportProblem(
                104,
                wording.getOrKey("poi_report_problem_difficult_location")
            ),
            ReportProblem(
                105,
                wording.getOrKey("poi_report_problem_bad_slow_charge")
            ),
            ReportProblem(
                106,
                wording.getOrKey("poi_report_problem_price_expensive")
            ),
            ReportProblem(
                107,
                wording.getOrKey("poi_report_problem_other")
            )
        )
    }

    companion object

}
