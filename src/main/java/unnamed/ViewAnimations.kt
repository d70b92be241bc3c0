package unnamed

import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * The loading look of the map's floating buttons: the icon gives way to a spinning progress
 * circle until the button sets its icon again.
 */
object ViewAnimations {
    fun triggerAnimation(view: ImageView) {
        val progress = CircularProgressDrawable(view.context)
        progress.setStyle(CircularProgressDrawable.DEFAULT)
        view.setImageDrawable(progress)
        progress.start()
    }
}
