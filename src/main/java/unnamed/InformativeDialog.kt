/*
 * Shows a frameless rounded dialog whose image, title, subtitle and button text come from an
 * InformativeDialogUiModel. The companion's show builds the fragment, puts the model in its
 * arguments and the listener in a field, then shows it at once. onCreateView looks up the four
 * child views and fails by naming the first one that is missing, and onViewCreated fills them from
 * the arguments. Tapping the subtitle notifies the listener and dismisses, while the button only
 * dismisses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.dialogs.model.InformativeDialogUiModel
import com.pelderio.myrui.widget.OneTextView
import androidx.viewbinding.ViewBindings

open class InformativeDialog : DialogFragment() {

    open lateinit var listener: UriClickListener
    private var binding: InformativeDialogBinding? = null
    private val requireBinding: InformativeDialogBinding
        get() = binding!!

    interface UriClickListener {
        fun onUriClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_informative, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.btn_confirm_custom_dialog
        // Views are checked in order, each lookup nested inside the previous success, and
        // missingId moves forward before every lookup. For example, a layout without tv_subtitle
        // ends with missingId = R.id.tv_subtitle.
        val btnConfirmCustomDialog =
            ViewBindings.findChildViewById(view, R.id.btn_confirm_custom_dialog) as OneButton?
        if (btnConfirmCustomDialog != null) {
            missingId = R.id.iv_top_image
            val ivTopImage = ViewBindings.findChildViewById(view, R.id.iv_top_image) as AppCompatImageView?
            if (ivTopImage != null) {
                missingId = R.id.tv_subtitle
                val tvSubtitle = ViewBindings.findChildViewById(view, R.id.tv_subtitle) as OneTextView?
                if (tvSubtitle != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                    if (tvTitle != null) {
                        binding = InformativeDialogBinding(
                            view as ConstraintLayout,
                            btnConfirmCustomDialog,
                            ivTopImage,
                            tvSubtitle,
                            tvTitle
                        )
                        return requireBinding.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the resource name makes the message point
        // at the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; requireBinding then throws until
        // onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a model under this key the views are left as the layout defines them.
        val uiModel = requireArguments().getParcelable<InformativeDialogUiModel>(DIALOG_UI_MODEL_BUNDLE_KEY)
        uiModel?.let {
            requireBinding.apply {
                ivTopImage.setImageResource(it.icon)
                tvTitle.text = it.title
                tvSubtitle.toHtml(it.subtitle)
                btnConfirmCustomDialog.text = it.action
                tvSubtitle.setOnClickListener { onConfirmClicked() }
                btnConfirmCustomDialog.setOnClickListener { onDismissClicked() }
            }
        } ?: toString()
    }

    private fun onDismissClicked() {
        dismiss()
    }

    private fun onConfirmClicked() {
        // A dialog recreated by the framework gets its arguments back but not this field, so the
        // check avoids an UninitializedPropertyAccessException there.
        if (::listener.isInitialized) listener.onUriClicked()
        dismiss()
    }

    companion object {
        private const val INFORMATIVE_DIALOG_TAG = "informative_dialog_tag"
        private const val DIALOG_UI_MODEL_BUNDLE_KEY = "DIALOG_UI_MODEL"

        fun show(
            fragmentManager: FragmentManager,
            uiModel: InformativeDialogUiModel,
            callback: UriClickListener
        ) {
            val dialog = newInstance(uiModel, callback)
            try {
                // showNow adds the fragment synchronously and throws IllegalStateException once
                // the manager's state is saved; the exception is swallowed, so the dialog is then
                // simply not shown.
                dialog.showNow(
                    fragmentManager,
                    INFORMATIVE_DIALOG_TAG
                )
            } catch (_: IllegalStateException) {
                // The dialog cannot be shown in the current state; ignore.
            }
        }

        private fun newInstance(uiModel: InformativeDialogUiModel, callback: UriClickListener) =
            InformativeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_UI_MODEL_BUNDLE_KEY, uiModel)
                }
                listener = callback
            }
    }
}
