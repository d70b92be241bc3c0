/*
 * Shows an alert dialog with the permission_rationale_files wording and reports the choice to the
 * parent through the fragment result API. Either button sets a result under requestKey, with
 * isAccepted true for the positive button and false for the negative one, then dismisses.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.pelderio.core.getOrKey
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

@Deprecated(
    message = "This fragment should be inserted with Navigation Component",
    replaceWith = ReplaceWith("RationaleDialogFragment")
)
class RationaleDialogFragment : DialogFragment() {

    @Inject
    @TranslateWording
    lateinit var wording: Map<String, String>

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so wording is set before onCreateDialog reads it,
        // because reading the uninitialized lateinit property would throw.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(wording.getOrKey("permission_rationale_files"))
            .setPositiveButton(wording.getOrKey("generic_ok")) { _, _ ->
                setFragmentResult("requestKey", bundleOf("isAccepted" to true))
                dismiss()
            }
            .setNegativeButton(
                wording.getOrKey("navigation_cancel_note"),
                ::onDeclineClicked
            )
        return builder.create()
    }

    /**
     * Has the DialogInterface.OnClickListener shape so it can be passed as a method reference, and
     * ignores both parameters.
     */
    private fun onDeclineClicked(di: DialogInterface, i: Int) {
        setFragmentResult("requestKey", bundleOf("isAccepted" to false))
        dismiss()
    }

}
