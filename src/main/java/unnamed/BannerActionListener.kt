/*
 * Callback contract a banner uses to report a clicked view with a boolean result, or an error.
 */
package unnamed

import android.view.View

interface BannerActionListener {
    fun done(componentClicked: View, value: Boolean)
    fun onError(dialogDismiss: Boolean, forceRefresh: Boolean)
}
