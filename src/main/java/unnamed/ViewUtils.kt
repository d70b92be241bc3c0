package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** View helpers of the pairing and share-key screens. */
object ViewUtils {

    /** The view with this id under rootView (rootView itself included), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
