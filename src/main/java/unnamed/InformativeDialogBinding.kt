package unnamed

import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView

/**
 * View binding of fragment_dialog_informative, built by InformativeDialog from the views it keeps:
 * the image, the title, the subtitle (its link) and the button.
 */
class InformativeDialogBinding(
    private val rootView: ConstraintLayout,
    val btnConfirmCustomDialog: OneButton,
    val ivTopImage: AppCompatImageView,
    val tvSubtitle: OneTextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
