/*
 * Lets its owner be handed a click listener to use for dismissing.
 */
package unnamed

import android.view.View

interface DismissListenerHolder {
    fun setDismissListener(listener: View.OnClickListener)
}
