/*
 * Shows a frameless dialog warning that no more cars can be added, with its title, body and button
 * text read from the injected wording map. Injection runs on attach, the view binding lives only
 * between view creation and destruction, and the single button closes the dialog.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.FragmentFullGarageWarningBinding
import com.pelderio.core.getOrKey
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

open class FullGarageWarningFragment : DialogFragment() {

    @Inject
    open lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    open lateinit var prefs: PreferencesManager

    /**
     * Throws if read while viewBinding is null, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = viewBinding!!
    private var viewBinding: FragmentFullGarageWarningBinding? = null

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Members are injected before the base attach runs, so wording and prefs are set before
        // any later lifecycle step reads them; subclasses may override injectMembers to supply
        // them another way.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the frameless rounded style
        // to apply.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentFullGarageWarningBinding.bind(
            inflater.inflate(com.dacia.mydacia.one.fr.R.layout.fragment_full_garage_warning, container, false)
        )
        dialog.makeDialogFullWidth()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.understandBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called from onViewCreated, so the binding is already set when these texts are written.
     */
    private fun initViews() {
        binding.titleTv.text = wording.getOrKey("limitation_car_added_error_title")
        binding.bodyTv.text = wording.getOrKey("limitation_car_added_error")
        binding.understandBtn.text = wording.getOrKey("generic_understood_cta")
    }

    companion object
}
