/*
 * Shows a frameless confirmation dialog that asks the user to confirm starting or stopping the
 * engine, with texts taken from the injected wording map. Each button reports its answer to the
 * target fragment through onActivityResult with the target request code and then dismisses the
 * dialog. The "yes" button sends RESULT_OK and the "no" button sends RESULT_CANCELED. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelderio.enginestart.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.CarListCache
import unnamed.FragmentAirConControlDialogBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.Preferences2
import unnamed.getOrKey

class EngineStartStopConfirmationDialogFragment : DialogFragment() {

    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var carListCache: CarListCache
    @Inject lateinit var prefs: Preferences2

    /**
     * Non-null only while the view exists; getBinding throws if it is called before onCreateView
     * or after onDestroyView.
     */
    private var binding: FragmentAirConControlDialogBinding? = null

    private fun getBinding() = binding!!

    companion object {

        @JvmStatic
        fun newInstance(): EngineStartStopConfirmationDialogFragment {
            return EngineStartStopConfirmationDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // With cancelling off, back presses and outside taps do not close the dialog, so the user
        // leaves it through one of the buttons and the target receives an answer.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAirConControlDialogBinding.inflate(
            inflater,
            container,
            false)
        // The layout is inflated once more; the resulting view is not used
        inflater.inflate(R.layout.fragment_air_con_control_dialog, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWordings()
        initBtnUnderstood()
        initBtnNo()
    }

    private fun initWordings() {
        with(getBinding()) {
            tvInformation.text = wording.getOrKey("engine_start_stop_confirmation")
            btnUnderstood.text = wording.getOrKey("generic_yes")
            btnNo.text = wording.getOrKey("generic_no")
        }
    }

    private fun initBtnUnderstood() {

        getBinding().btnUnderstood.setOnClickListener {
            // If no target fragment is set, no result is delivered but the dialog still closes;
            // the host activity's intent is passed as the result data.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            dismiss()
        }
    }

    private fun initBtnNo() {

        getBinding().btnNo.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
            dismiss()
        }
    }
}
