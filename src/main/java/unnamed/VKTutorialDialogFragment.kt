/*
 * Shows a frameless rounded dialog whose title, body and single button text all come from the view
 * model's tutorial wording; the button only dismisses it. Injection happens in onAttach, the view
 * model is fetched in onCreate and the views are filled in onViewCreated, so each step depends on
 * the one before.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.virtualkey.ui.feature.dialog.VKTutorialDialogViewModel
import javax.inject.Inject

/**
 * Dialog showing the VK tutorial
 */
class VKTutorialDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VKTutorialDialogViewModel
    private var _binding: FragmentVkTutorialDialogBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate needs
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // The view model is scoped to the activity, so the dialog shares it with the activity and
        // keeps it across its own recreation.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[VKTutorialDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the view itself.
        _binding = FragmentVkTutorialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        with(binding) {
            tvTitle.text = viewModel.vkTutorialWording.title
            tvBody.text = viewModel.vkTutorialWording.body
            btnUnderstand.apply {
                text = viewModel.vkTutorialWording.cta
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
