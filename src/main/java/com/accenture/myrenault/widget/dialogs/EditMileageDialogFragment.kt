/*
 * Shows a frameless, rounded, full-width dialog in which the user types a mileage and then
 * confirms or cancels. Dependencies are injected when the fragment attaches. onCreateView binds
 * every required child view by hand and fails at once if one is absent. onViewCreated then fills
 * the labels from the wording map, wires both buttons and focuses the input so the keyboard opens.
 * Confirming with non-empty text leaves the dialog and navigates with the parsed mileage, while
 * cancelling only hides the keyboard and leaves.
 */
package com.accenture.myrenault.widget.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelderio.myrui.widget.ClearableTextInputEditText as ClearableEditText
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import unnamed.ConfirmMileageEditArgs
import unnamed.DialogMileageEditionBinding
import unnamed.DialogUtils
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardHelper
import unnamed.PreferencesManager as Preferences
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import unnamed.navigateSafe

class EditMileageDialogFragment : DialogFragment() {

    /**
     * Label texts looked up by wording key. It is lateinit, so injection in onAttach must set it
     * before initViews reads it.
     */
    lateinit var wording: Map<String, String>

    lateinit var prefs: Preferences

    /**
     * Holds the binding only between a successful onCreateView and onDestroyView, and is null
     * outside that window.
     */
    private var binding: DialogMileageEditionBinding? = null

    /**
     * Non-null accessor for binding. Reading it before onCreateView has set binding, or after
     * onDestroyView, throws NullPointerException through the !! operator.
     */
    private val viewBinding: DialogMileageEditionBinding
        get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun initViews() {
        viewBinding.mileageTitleTv.text = wording.getOrKey("edit_mileage_popup_subtitle")
        viewBinding.textInputEt.hint = wording.getOrKey("edit_mileage_input_label")
        viewBinding.confirmBtn.text = wording.getOrKey("generic_confirm_cta")
        viewBinding.cancelBtn.text = wording.getOrKey("generic_cancel_cta")
        viewBinding.mileageTitle.text = wording.getOrKey("edit_mileage_popup_title")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording and prefs are set before any later
        // lifecycle step uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the frameless rounded style
        // is in place when the window is created.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_mileage_edition, container, false)
        // Id of the child view looked up last, reported when it is missing
        var missingId = R.id.cancel_btn
        // The required views are looked up one after another. The binding is built only when all
        // six are found; otherwise control falls through to the throw at the end.
        val cancelBtn = ViewBindings.findChildViewById(view, R.id.cancel_btn) as OneTextView?
        if (cancelBtn != null) {
            missingId = R.id.confirm_btn
            val confirmBtn = ViewBindings.findChildViewById(view, R.id.confirm_btn) as OneButton?
            if (confirmBtn != null) {
                // The root is cast to RelativeLayout, so a layout with a different root type fails
                // here with ClassCastException rather than with the missing-view message.
                val rootLayout = view as RelativeLayout
                missingId = R.id.mileage_input_et
                val mileageInputEt = ViewBindings.findChildViewById(view, R.id.mileage_input_et) as ClearableEditText?
                if (mileageInputEt != null) {
                    missingId = R.id.mileage_title
                    val mileageTitle = ViewBindings.findChildViewById(view, R.id.mileage_title) as TextView?
                    if (mileageTitle != null) {
                        missingId = R.id.mileage_title_tv
                        val mileageTitleTv = ViewBindings.findChildViewById(view, R.id.mileage_title_tv) as TextView?
                        if (mileageTitleTv != null) {
                            missingId = R.id.text_input_et
                            val textInputEt = ViewBindings.findChildViewById(view, R.id.text_input_et) as TextInputLayout?
                            if (textInputEt != null) {
                                binding = DialogMileageEditionBinding(
                                    rootLayout,
                                    cancelBtn,
                                    confirmBtn,
                                    mileageInputEt,
                                    mileageTitle,
                                    mileageTitleTv,
                                    textInputEt
                                )
                                // The dialog window is widened here, before the bound root is
                                // returned.
                                DialogUtils.makeDialogFullWidth(dialog)
                                return viewBinding.root
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view that was not found. For example, if cancel_btn exists but
        // confirm_btn does not, missingId was last set to confirm_btn, and the message reports
        // that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // lives on. viewBinding must not be read after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run after onCreateView has assigned binding, which is always the case by the
        // time onViewCreated is called.
        initViews()
        viewBinding.cancelBtn.setOnClickListener { onCancelClick(it) }
        viewBinding.confirmBtn.setOnClickListener { onConfirmClick(it) }

        // The keyboard is shown when the input gains focus, so the requestFocus call below
        // triggers it once this listener is in place.
        viewBinding.mileageInputEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                KeyboardHelper.showKeyboard(requireContext())
            }
        }
        viewBinding.mileageInputEt.requestFocus()
    }

    private fun onConfirmClick(view: View) {
        // Null or empty text makes the click do nothing, and the dialog stays open.
        if (!viewBinding.mileageInputEt.text.isNullOrEmpty()) {
            KeyboardHelper.hideKeyboard(requireContext(), view)
            findNavController().popBackStack()
            // toLong throws NumberFormatException when the text is not a whole number or lies
            // outside Long range, for example 9223372036854775808.
            val mileage = viewBinding.mileageInputEt.text.toString().toLong()
            val args = ConfirmMileageEditArgs(mileage)
            findNavController().navigateSafe(R.id.nav_car, args)
        }
    }

    private fun onCancelClick(view: View) {
        // The keyboard is hidden before the dialog is popped, so it does not stay open over the
        // screen underneath.
        KeyboardHelper.hideKeyboard(requireContext(), view)
        findNavController().popBackStack()
    }
}
