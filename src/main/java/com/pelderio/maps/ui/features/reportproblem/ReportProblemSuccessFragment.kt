/*
 * Shows the confirmation after a report was sent, with a message and a close button whose texts
 * come from the wording map. Both the close button and the system back action finish the hosting
 * activity instead of returning to the report form. Its view binding has the same lifetime as in
 * ReportProblemFragment: it is created in onCreateView and cleared in onDestroyView.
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
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentReportProblemSuccessBinding
import androidx.viewbinding.ViewBindings

class ReportProblemSuccessFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    private var binding: FragmentReportProblemSuccessBinding? = null
    private val viewBinding get() = binding!!

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so that wording is set by the time onViewCreated reads
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_report_problem_success, container, false)
        // Binds the layout's child views, failing with the id of the first one that is missing
        var missingId = R.id.ok_btn
        val okBtn = ViewBindings.findChildViewById(view, R.id.ok_btn) as OneButton?
        if (okBtn != null) {
            missingId = R.id.success_tv
            val successTv = ViewBindings.findChildViewById(view, R.id.success_tv) as TextView?
            if (successTv != null) {
                binding = FragmentReportProblemSuccessBinding(successTv, view as ConstraintLayout, okBtn)
                return viewBinding.root
            }
        }
        // If ok_btn is missing, the message names ok_btn; if only success_tv is missing, it names
        // success_tv.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.successTv.text = wording.getOrKey("poi_report_problem_success_confirmation_msg")
        viewBinding.okBtn.text = wording.getOrKey("poi_report_problem_final_msg_close_btn_cta")
        viewBinding.okBtn.setOnClickListener { requireActivity().finish() }

        // The callback is registered with viewLifecycleOwner, so it is removed when this view is
        // destroyed. While active, it replaces the default back handling, so back closes the
        // activity just as the close button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }
}
