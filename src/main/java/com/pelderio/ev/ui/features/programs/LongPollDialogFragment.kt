/*
 * Shows a full-screen, frameless dialog with an image and a step description taken from the
 * activity-scoped EvProgramViewModel, and dismisses itself once the view model's long-poll status
 * delivers Success. Injection runs in onAttach before anything reads the view model, because the
 * view model's factory comes from injection. The binding exists only between onCreateView and
 * onDestroyView; onViewCreated fills the screen and then starts observing. Callers open it through
 * the companion show, which commits at once.
 */
package com.pelderio.ev.ui.features.programs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.pelderio.ev.ui.features.EvProgramViewModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.LongPollBinding
import unnamed.LongPollUiModel
import unnamed.Outcome
import unnamed.BindingViews as ViewFinder
import unnamed.getResIdFromAttribute

open class LongPollDialogFragment : DialogFragment() {

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares one instance with the host activity; viewModelFactory is read only
     * on first access, which happens after injection.
     */
    private val viewModel: EvProgramViewModel by activityViewModels { viewModelFactory }
    open var _viewBinding: LongPollBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    open val viewBinding: LongPollBinding
        get() = _viewBinding!!

    private fun initScreen(workflow: LongPollUiModel) {
        // The model's image is a theme attribute, resolved to a drawable id against the activity
        // theme.
        viewBinding.ivLongPoll.setImageResource(requireActivity().getResIdFromAttribute(workflow.image))
        viewBinding.tvStepDescription.text = workflow.description
    }

    private fun observeLongPollStatus() {
        // Tied to viewLifecycleOwner, so observation stops with the view; outcomes other than
        // Success leave the dialog open.
        viewModel.longPollStatus.observe(viewLifecycleOwner) { outcome ->
            outcome?.contentIfNotHandled?.let {
                if (it == Outcome.Success) {
                    dismiss()
                }
            }
        }
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so injected fields are set before the fragment proceeds.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_long_poll, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.iv_long_poll
        // Views are checked in order and missingId advances with each step, so the exception names
        // the first missing view; lv_loading is required but not kept in the binding.
        val ivLongPoll = ViewFinder.findChildViewById<ImageView>(R.id.iv_long_poll, view)
        if (ivLongPoll != null) {
            missingId = R.id.lv_loading
            if (ViewFinder.findChildViewById<LottieAnimationView>(R.id.lv_loading, view) != null) {
                missingId = R.id.tv_step_description
                val tvStepDescription = ViewFinder.findChildViewById<TextView>(R.id.tv_step_description, view)
                if (tvStepDescription != null) {
                    _viewBinding = LongPollBinding(view as ConstraintLayout, ivLongPoll, tvStepDescription)
                    return viewBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view lifecycle.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is filled before observing, so an early Success still dismisses a fully built
        // dialog.
        initScreen(viewModel.initLongPollScreen())
        observeLongPollStatus()
    }

    companion object {

        private fun newInstance(): LongPollDialogFragment {
            return LongPollDialogFragment()
        }

        fun show(fragmentManager: FragmentManager) {
            val fragment = LongPollDialogFragment.newInstance()
            try {
                // showNow commits synchronously, tagged with the class name; an
                // IllegalStateException is swallowed.
                fragment.showNow(fragmentManager, LongPollDialogFragment::class.java.name)
            } catch (e: IllegalStateException) {
                // The dialog is not shown when the fragment manager cannot commit now
            }
        }
    }
}
