/*
 * Full-screen dialog shown when a report fails. It offers a retry that returns to the problem
 * list, and it makes back close the whole activity. Wording is injected on attach, the two views
 * are bound in onCreateView and released in onDestroyView, and onViewCreated fills in their text
 * and installs both handlers.
 */
package com.pelderio.maps.ui.features.reportproblem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentReportProblemErrorBinding
import androidx.viewbinding.ViewBindings

/**
 * Final error screen
 */
open class ReportProblemErrorFragment :
    DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    private var _viewBinding: FragmentReportProblemErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it elsewhere throws.
     */
    private val viewBinding get() = _viewBinding!!

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_problem_error, container, false)
        // The message view and the button must both exist in the layout, or this fails with the
        // missing resource name.
        val errorTv = ViewBindings.findChildViewById(view, R.id.error_tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.error_tv)
            )
        val retryBtn = ViewBindings.findChildViewById(view, R.id.retry_btn) as OneButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.retry_btn)
            )
        _viewBinding = FragmentReportProblemErrorBinding(errorTv, view as ConstraintLayout, retryBtn)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.errorTv.text = wording.getOrKey("poi_report_problem_error_msg")
        viewBinding.retryBtn.text =
            wording.getOrKey("poi_report_problem_final_msg_retry_btn_cta")

        viewBinding.retryBtn.setOnClickListener {
            // Retrying navigates by action to the problem list, so the user picks a problem again
            // instead of resubmitting the same one.
            findNavController().navigate(
                R.id.action_reportProblemErrorFragment_to_problemListDialogFragment
            )
        }
        // Tied to the view lifecycle, so the callback is removed when this view is destroyed;
        // while it is active, back finishes the activity instead of doing the usual back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { requireActivity().finish() }

    }

}
