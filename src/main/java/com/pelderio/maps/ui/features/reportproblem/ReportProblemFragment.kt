/*
 * Shows a comment field and a send button for reporting a problem with a station, and hands the
 * report to ReportProblemVM. The station id and problem type come from the navigation arguments,
 * and the typed comment is read at the moment of sending. Either the button or the keyboard's done
 * action starts the request. The fragment then follows the view model's LiveData: it shows the
 * progress bar while loading and opens the success or error screen once a result arrives. Views
 * are reached through a binding that exists only between onCreateView and onDestroyView.
 */
package com.pelderio.maps.ui.features.reportproblem

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentReportProblemBinding
import unnamed.ReportProblemFragmentArgs
import unnamed.Tracker
import androidx.viewbinding.ViewBindings

class ReportProblemFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var reportProblemVM: ReportProblemVM

    private var binding: FragmentReportProblemBinding? = null
    /**
     * Throws if used while no view exists, that is before onCreateView or after onDestroyView; the
     * listeners and the observer below only run while the view is alive.
     */
    private val viewBinding get() = binding!!

    private val args: ReportProblemFragmentArgs by navArgs()

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factory, wording and tracker are all
        // set before onCreate and onViewCreated use them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so a running request and its LiveData survive
        // configuration changes.
        reportProblemVM = ViewModelProvider(this, viewModelFactory).get(ReportProblemVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_report_problem, container, false)
        // Binds the layout's child views, failing with the id of the first one that is missing
        var missingId = R.id.loading_pb
        val loadingPb = ViewBindings.findChildViewById(view, R.id.loading_pb) as ProgressBar?
        if (loadingPb != null) {
            missingId = R.id.report_msg_et
            val reportMsgEt = ViewBindings.findChildViewById(view, R.id.report_msg_et) as EditText?
            if (reportMsgEt != null) {
                missingId = R.id.send_btn
                val sendBtn = ViewBindings.findChildViewById(view, R.id.send_btn) as OneButton?
                if (sendBtn != null) {
                    binding = FragmentReportProblemBinding(view as ConstraintLayout, loadingPb, reportMsgEt, sendBtn)
                    return viewBinding.root
                }
            }
        }
        // missingId still holds the id of the lookup that returned null; for example, if
        // loading_pb and report_msg_et are found but send_btn is not, the message names send_btn.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment itself lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.REPORT_PROBLEM)

        viewBinding.reportMsgEt.setHint(wording.getOrKey("poi_report_problem_optional_comment_placeholder"))
        // Sets the content type directly, without changing the text view's other state.
        viewBinding.reportMsgEt.setRawInputType(InputType.TYPE_CLASS_TEXT)

        viewBinding.sendBtn.setText(wording.getOrKey("poi_report_problem_final_send_btn_cta"))
        viewBinding.sendBtn.setOnClickListener {
            tracker.trackEvent("charging stations", "Report a problem", "Send")
            // Each tap starts a new request. The comment is sent exactly as typed, so an empty
            // field sends an empty string.
            reportProblemVM.postReportProblem(
                args.stationId,
                args.reportProblemType,
                viewBinding.reportMsgEt.text.toString()
            )
        }

        // The keyboard's done action sends the report as well
        viewBinding.reportMsgEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    tracker.trackEvent("charging stations", "Report a problem", "Send")
                    reportProblemVM.postReportProblem(
                        args.stationId,
                        args.reportProblemType,
                        viewBinding.reportMsgEt.text.toString()
                    )

                    // Returning true consumes the done action; any other action returns false and
                    // is left to the default handling.
                    true
                }
                else -> false
            }
        }

        // Observing with viewLifecycleOwner means no update reaches viewBinding after
        // onDestroyView.
        reportProblemVM.postReportProbLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event.contentIfNotHandled?.status) {
                    Status.LOADING -> viewBinding.loadingPb.visibility = View.VISIBLE
                    Status.SUCCESS -> {
                        viewBinding.loadingPb.visibility = View.GONE
                        findNavController().navigate(R.id.action_reportProblemFragment_to_reportProblemSuccessFragment)
                    }
                    Status.ERROR -> {
                        viewBinding.loadingPb.visibility = View.GONE
                        findNavController().navigate(R.id.action_reportProblemFragment_to_reportProblemErrorFragment)
                    }
                    // When contentIfNotHandled gives null, the screen is left unchanged.
                    null -> Unit
                }
            }
        )
    }

    companion object
}
