/*
 * Shows a frameless, non-cancelable dialog with an explanation text and a single button, both
 * worded from the injected wording map. Dagger fills the fields in onAttach. onCreateView inflates
 * the layout and checks the four required child views in turn before building the binding, which
 * onViewCreated then fills and wires and onDestroyView clears. Pressing the button sends RESULT_OK
 * with the activity's intent to the target fragment, if one is set, and then dismisses the dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import androidx.viewbinding.ViewBindings
import dagger.android.support.AndroidSupportInjection

/**
 * Non-cancelable info popin explaining the engine start feature unlock.
 */
class EngineStartPolicyDialogFragment : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var carListCache: CarListCache

    private var binding: EngineStartPolicyDialogBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is set before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside touches do not close the dialog, so the button is the only way
        // out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_engine_start_policy_dialog, container, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.btnUnderstood
        val button = ViewBindings.findChildViewById(view, R.id.btnUnderstood) as OneButton?
        if (button != null) {
            id = R.id.popin_icon
            if (ViewBindings.findChildViewById(view, R.id.popin_icon) as AppCompatImageView? != null) {
                id = R.id.popin_scrollview
                if (ViewBindings.findChildViewById(view, R.id.popin_scrollview) as ScrollView? != null) {
                    id = R.id.tvInformation
                    val information = ViewBindings.findChildViewById(view, R.id.tvInformation) as TextView?
                    if (information != null) {
                        // The binding keeps only the root, button and information views. The icon
                        // and scroll view are checked for presence but not stored.
                        binding = EngineStartPolicyDialogBinding(view as LinearLayout, button, information)

                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // initWordings and initBtnUnderstood dereference binding with !!, so they may run only
        // between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWordings()
        initBtnUnderstood()
    }

    private fun initBtnUnderstood() {
        binding!!.button.setOnClickListener {
            // targetRequestCode goes back so the target can match the result. With no target
            // fragment nothing is delivered, but the dialog still closes.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            dismiss()
        }
    }

    private fun initWordings() {
        binding!!.information.text = wording.getOrKey("engine_start_unlock_feature_explanation")
        binding!!.button.text = wording.getOrKey("engine_start_onboarding_button_title")
    }

    companion object {

        @JvmStatic
        fun newInstance(): EngineStartPolicyDialogFragment {
            return EngineStartPolicyDialogFragment()
        }

    }
}
