/*
 * Shows a full-screen result dialog whose content comes from a ResultUiModel stored in the
 * fragment arguments, while the click listener is held only as a field. Callers use show, which
 * builds the instance through newInstance and calls showNow. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated reads the model back and fills the image, the
 * title, the description and the action button.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.fragment.ResultUiModel

/**
 * Full screen dialog showing an image, a title, a description and an action button
 * described by a [ResultUiModel].
 */
internal open class ResultFragment : DialogFragment(R.layout.fragment_result) {
    /**
     * Receives the click on the action button
     */
    internal interface ResultListener {
        fun onAction()
    }

    private var binding: FragmentResultBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, so it may only be used
     * while the view exists.
     */
    private val requireBinding get() = binding!!

    /**
     * This is set only by newInstance. An instance recreated by the system has it unset, and its
     * action button then does nothing.
     */
    private lateinit var listener: ResultListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a value of the wrong type gives null.
        val model = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requireArguments().getParcelable(RESULT_UI_MODEL, ResultUiModel::class.java)
            }

            else -> {
                requireArguments().getParcelable<Parcelable>(RESULT_UI_MODEL) as? ResultUiModel
            }
        }
        model
            ?.run {
                requireBinding.ivResult.setImageResource(requireContext().getResIdFromAttribute(imageResId))
                requireBinding.tvTitleResult.text = title
                requireBinding.tvDescriptionResult.text = description
                btnAction
                    .run {
                        requireBinding.btnActionResult.text = this
                        requireBinding.btnActionResult.setOnClickListener {
                            // Without this check, a click on a recreated instance would throw
                            // UninitializedPropertyAccessException.
                            if (::listener.isInitialized) listener.onAction()
                        }
                    }
            }
            ?: run {
                toString()
            }
    }

    companion object {
        private const val RESULT_UI_MODEL = "RESULT_UI_MODEL"
        private const val CUSTOM_RESULT_FRAGMENT_TAG = "custom_result_fragment_tag"

        /**
         * initiate fragment
         */
        private fun newInstance(
            model: ResultUiModel,
            resultListener: ResultListener,
        ): ResultFragment {
            val bundle = Bundle()
            // The model goes into the arguments so that the system can restore it along with the
            // fragment.
            bundle.putParcelable(RESULT_UI_MODEL, model)
            return ResultFragment().apply {
                arguments = bundle
                listener = resultListener
            }
        }

        /**
         * Shows the result dialog for [uiModel]; [callback] receives the action button click
         */
        fun show(
            fragmentManager: FragmentManager,
            uiModel: ResultUiModel,
            callback: ResultListener,
        ) {
            val resultFragmentUIModel = newInstance(uiModel, callback)
            try {
                // showNow commits the transaction at once, and it throws IllegalStateException if
                // the manager has already saved its state.
                resultFragmentUIModel.showNow(fragmentManager, CUSTOM_RESULT_FRAGMENT_TAG)
            } catch (ex: IllegalStateException) {
                // the dialog is simply not shown
            }
        }
    }
}
