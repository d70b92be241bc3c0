/*
 * Shows a non-cancelable dialog asking whether to save or drop unsaved planner changes, with its
 * description chosen by the UnsavedDialogType passed to newInstance. It shares the host activity's
 * planner view model, disables saving while long-poll work runs, and turns each button press into
 * a navigation event on that model. The host activity must implement TrackingCallback, which is
 * told when the user saves.
 */
package com.accenture.bradeza.features.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.PlannerSectionConfig
import unnamed.UnsavedDialogBinding
import unnamed.getOrKey

class UnsavedDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var plannerViewModel: PlannerViewModel

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var scheduleConfig: PlannerSectionConfig

    private var viewBinding: UnsavedDialogBinding? = null
    private val binding: UnsavedDialogBinding get() = viewBinding!!
    private var trackingCallback: TrackingCallback? = null
    private var dialogType: UnsavedDialogType? = null

    interface TrackingCallback {
        fun trackingSaveSchedule()
    }

    companion object {
        @JvmStatic
        fun newInstance(unsavedDialogType: UnsavedDialogType): UnsavedDialogFragment {
            val args = Bundle()
            args.putSerializable("unsavedDialogType", unsavedDialogType)

            val fragment = UnsavedDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the later
        // callbacks; a host that does not implement TrackingCallback makes attach throw.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)

        // Back presses and outside touches cannot dismiss it, so the user must pick one of the two
        // buttons.
        isCancelable = false

        // Scoped to the activity, so this dialog gets the same view model instance as the planner
        // screen; its class comes from scheduleConfig.
        plannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(scheduleConfig.vmClass)

        arguments?.let {
            dialogType = it.getSerializable("unsavedDialogType") as UnsavedDialogType?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is valid only between here and onDestroyView; reading it outside that window
        // throws.
        viewBinding = UnsavedDialogBinding.inflate(inflater, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists; the width fills the screen and the height
        // fits the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        plannerViewModel.isOperationUnderwayLiveData.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = !it
        }

        val descriptionKey = when (dialogType) {
            UnsavedDialogType.CHARGE -> "charge_mode_pop_in_quit_page_description"
            UnsavedDialogType.HVAC -> "hvac_pop_in_quit_page_description"
            // With no arguments, dialogType stays null and the generic schedule text is used.
            null -> "charge_schedule_popup_body"
        }

        with(binding) {
            titleText.text = wording.getOrKey("charge_mode_pop_in_quit_page_title")
            descriptionText.text = wording.getOrKey(descriptionKey)
            saveButton.text = wording.getOrKey("generic_save_cta")
            leaveWithoutSavingButton.text = wording.getOrKey("generic_quick_without_saving_cta")

            saveButton.setOnClickListener { onSaveAndLeaveClick() }
            leaveWithoutSavingButton.setOnClickListener { onLeaveWithoutSavingClick() }
        }
    }

    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)

        if (context !is TrackingCallback) {
            throw IllegalArgumentException("tracking callback not found")
        }
        trackingCallback = context
    }

    private fun onSaveAndLeaveClick() {
        // Dismisses first, then reports the save to tracking and posts the save navigation event
        // through the shared view model.
        dismiss()
        trackingCallback?.trackingSaveSchedule()
        plannerViewModel.saveAndLeave()
    }

    private fun onLeaveWithoutSavingClick() {
        dismiss()
        plannerViewModel.leaveWithoutSaving()
    }

}
