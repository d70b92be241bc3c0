/*
 * A dialog that shows injected wording and, on its single button, deletes two stored preference
 * keys and ends the app. Dependencies are injected in onAttach, the binding exists from
 * onCreateView to onDestroyView, and onViewCreated wires wording and the button inside that
 * window.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import kotlin.system.exitProcess
import androidx.databinding.DataBindingUtil

open class ForgotPasswordFragment : DialogFragment() {

    companion object : DialogFragmentFactory {
        @JvmStatic
        override fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var _binding: FragmentBinding2? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    private val binding: FragmentBinding2
        get() = _binding!!
    open lateinit var prefs: Preferences2
    open lateinit var wording: Map<String, String>

    open fun injectMembers() {
        Injector.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so prefs and wording are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_app_unique_supported,
            container,
            false,
            null
        )
        // Tapping outside the dialog does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setWording(wording)
        binding.okButton.setOnClickListener {
            // Forget the chosen region and language, then quit the app
            prefs.encryptedPreferences.remove("BUILD_REGION")
            prefs.encryptedPreferences.remove("BUILD_LANG")
            activity?.finishAndRemoveTask()
            // Terminates the process right after removing the task, so nothing after this call
            // runs.
            exitProcess(0)
        }
    }
}
