package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of fragment_long_poll, built by LongPollDialogFragment from the views it looks up. */
class LongPollBinding(
    private val rootView: ConstraintLayout,
    val ivLongPoll: ImageView,
    val tvStepDescription: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
