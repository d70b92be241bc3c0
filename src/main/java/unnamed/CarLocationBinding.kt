package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of fragment_carlocation, built by CarLocationFragment from the views it looks up. */
class CarLocationBinding(
    private val rootView: ConstraintLayout,
    val carAddress: AppCompatTextView,
    val carDistanceMatrix: AppCompatTextView,
    val ivRefresh: AppCompatImageView,
    val tvCarLocationTitle: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
