package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView

/** The views of layout fragment_share_vk_confirmation (looked up by the screen). */
class FragmentShareVkConfirmationBinding(
    val root: ConstraintLayout,
    val btnShareCancel: OneTextView,
    val btnShareConfirm: OneButton,
    val tvShareAreYouSure: TextView,
    val tvShareConfirmSubtitle: TextView,
    val tvShareConfirmTitle: TextView,
    val tvShareDelegatedEmail: TextView,
)
