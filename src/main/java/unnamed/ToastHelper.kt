/*
 * Shows toasts from a single shared object that keeps a reference to the most recent one, so
 * cancelToast can dismiss it later. showToast overwrites that reference without cancelling the
 * earlier toast, and cancelToast cancels only the latest toast and then clears it.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.dacia.mydacia.one.fr.R
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

object ToastHelper {

    private var currentToast: Toast? = null

    fun showToast(
        context: Context, text: CharSequence, duration: Int, position: BannerPosition = BannerPosition.BOTTOM,
    ) {
        val toast = Toast.makeText(context, text, duration)

        // For BOTTOM the toast keeps its default placement; only TOP moves it to the top edge,
        // pushed down by the dimension resource offset.
        if (BannerPosition.TOP == position) {
            val offset =
                context.resources.getDimensionPixelSize(R.dimen.ub_toast_vertical_offset)

            toast.setGravity(Gravity.TOP, 0, offset)
        }

        currentToast = toast

        currentToast?.show()
    }

    fun cancelToast() {
        currentToast?.cancel()
        currentToast = null
    }
}
