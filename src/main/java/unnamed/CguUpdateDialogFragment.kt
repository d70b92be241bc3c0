/*
 * Shows a non-cancelable dialog with legal text, a terms link and a validate button. Pressing
 * validate switches the views to a loading state and calls validateCgu on the view model. The
 * outcome comes back through updateCguLiveData, which is observed in onCreate and handled by
 * handleCguUpdateResult: success dismisses the dialog, and an error shows a message and restores
 * the controls. Binding is only valid between onCreateView and onDestroyView.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.cguupdate.CguUpdateViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

class CguUpdateDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var wording: Map<String, String>

    @Inject
    internal lateinit var cguUrlProvider: CguUrlProvider

    private var _binding: FragmentDialogCguUpdateBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var cguViewModel: CguUpdateViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back press and outside taps cannot close the dialog, so the success branch of
        // handleCguUpdateResult is the only dismiss path in this class.
        isCancelable = false
        val factory: ViewModelProvider.Factory? = viewModelFactory
        cguViewModel = (ViewModelProvider(viewModelStore, factory ?: defaultViewModelProviderFactory).get(CguUpdateViewModel::class.java)).also {
            it.updateCguLiveData.observe(this, ::handleCguUpdateResult)
        }
    }

    /**
     * Statuses other than SUCCESS and ERROR are ignored, so the loader shown by the validate click
     * stays visible until a final status arrives.
     */
    private fun handleCguUpdateResult(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                updateViewsVisibilities(isLoading = false)
                dismiss()
            }
            Status.ERROR -> {
                binding.errorText.apply {
                    text = wording.getOrKey("banner_title_oups")
                    visibility = View.VISIBLE
                }
                updateViewsVisibilities(isLoading = false)
            }
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogCguUpdateBinding.inflate(inflater, container, false)
        updateViewsVisibilities(isLoading = false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window layout is set here, where the dialog window exists, so the dialog fills the
        // screen width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.legalTitle.text = wording.getOrKey("legal_title")
        binding.legalText.apply {
            text = wording.getOrKey("legal_text")
            movementMethod = ScrollingMovementMethod()
        }
        binding.cguLink.text = wording.getOrKey("legal_cgu").fromHtml()

        binding.validateButton.text = wording.getOrKey("generic_validate_cta")
        binding.cguLink.setOnClickListener {
            // When cguUrl is null, an empty string is passed to the web view.
            WebViewLauncher().callWebView(requireContext(), wording.getOrKey("terms_webview_title"), cguUrlProvider.cguUrl ?: "")
        }
        binding.validateButton.setOnClickListener {
            updateViewsVisibilities(isLoading = true)
            cguViewModel.validateCgu()
        }
    }

    /**
     * Validate is enabled only when not loading and the checkbox is checked. For example, calling
     * this with isLoading = false and the box unchecked leaves the button disabled.
     */
    private fun updateViewsVisibilities(isLoading: Boolean) {
        binding.legalTitle.isInvisible = isLoading
        binding.legalText.isInvisible = isLoading
        binding.acceptCheckbox.isInvisible = isLoading
        binding.cguLink.isInvisible = isLoading
        binding.loader.isInvisible = !isLoading
        binding.validateButton.isEnabled = !isLoading && binding.acceptCheckbox.isChecked
    }
}
