/*
 * Shows a dialog with a connection error message and a retry button, both labelled from an
 * injected wording map. Injection runs in onAttach before the superclass call. The view binding
 * exists only between onCreateView and onDestroyView. Tapping retry publishes a fragment result
 * that carries RETRY = true under a fixed request key, then dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import unnamed.DialogConfigNotRetrievedBinding
import com.pelderio.core.getOrKey
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

open class ConfigNotRetrievedDialogFragment : DialogFragment() {

    private var _binding: DialogConfigNotRetrievedBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var wording: Map<String, String>

    companion object : DialogFragmentFactory {
        @JvmStatic
        override fun newInstance(): ConfigNotRetrievedDialogFragment =
            ConfigNotRetrievedDialogFragment()
    }

    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach so wording is already set when onViewCreated
        // reads it.
        injectMembers()
        super.onAttach(context)
    }

    private fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DialogConfigNotRetrievedBinding.inflate(inflater, container, false)
        // Touching outside the dialog does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.text = wording.getOrKey("generic_retry_cta")
        binding.connectionErrorText.text = wording.getOrKey("generic_connection_error")
        binding.retryButton.setOnClickListener {
            // The result is set before dismissing, so listeners registered for this key receive
            // the bundle.
            setFragmentResult(
                "ConfigNotRetrievedDialogFragmentRetryResult",
                bundleOf("RETRY" to true)
            )
            dialog?.dismiss()
        }
    }
}
