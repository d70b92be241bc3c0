/*
 * A dialog that cannot be cancelled and asks the user to start enrollment now or later. The
 * factory is injected in onAttach, and onViewCreated fills the texts from the shared view model's
 * validation wording and calls trackEnrollCarScreen. "Later" stores an ENROLLMENT_CANCELLED flag
 * in the previous back stack entry's saved state and dismisses. "OK" navigates from the validation
 * destination to the pending screen.
 */
package com.pelderio.trusted.device.ui.companion.enroll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.OneButtonBinding
import unnamed.navigateSafe

/**
 * Dialog that lets the user start the enrollment now or postpone it.
 */
class EnrollUnlockValidationDialogFragment : DialogFragment() {

    /**
     * Set only while the view exists; cleared in onDestroyView.
     */
    private var binding: OneButtonBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    /**
     * Declared after onAttach but lazy; its first read, in onViewCreated, comes after injection.
     */
    private val companionAppViewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside touches cannot close the dialog, so the only ways out are the
        // two buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unlock_profile_validation,
            container,
            false,
            null
        ) as OneButtonBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists: full width, with the height of the
        // content.
        dialog?.window?.setLayout(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(companionAppViewModel) {
            val wording = unlockValidationWording
            binding!!.subtitleView.setText(wording.validationDescription)
            // The title view carries the "later" text and acts as that button.
            binding!!.titleView.setText(wording.laterCta)
            binding!!.primaryButton.setText(wording.okCta)
            binding!!.titleView.setOnClickListener { onLaterClicked() }
            binding!!.primaryButton.setOnClickListener { onOkClicked() }
            // Runs on each view creation, so recreating the view tracks the screen again.
            trackEnrollCarScreen()
        }
    }

    private fun onLaterClicked() {
        // If there is no previous entry, the flag is not written but the dialog is still
        // dismissed; the reader must use this exact key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("ENROLLMENT_CANCELLED", true)
        dismiss()
    }

    private fun onOkClicked() {
        findNavController().navigateSafe(R.id.unlockCarProfileValidationFragment, R.id.action_unlockCarProfileValidationFragment_to_unlockCarProfilePendingFragment)
    }
}
