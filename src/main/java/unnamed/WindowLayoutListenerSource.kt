/*
 * Contract for a window layout source. It is told, per Activity, when a layout listener is added
 * or removed, and it reports layout changes to the WindowLayoutCallback set through
 * setExtensionCallback.
 */
package unnamed

import android.app.Activity

interface WindowLayoutListenerSource {
    fun validateExtensionInterface(): Boolean
    fun setExtensionCallback(extensionCallback: WindowLayoutCallback)
    fun onWindowLayoutChangeListenerAdded(activity: Activity)
    fun onWindowLayoutChangeListenerRemoved(activity: Activity)

    fun interface WindowLayoutCallback {
        fun onWindowLayoutChanged(activity: Activity, newLayoutData: WindowLayoutData)
    }
}
