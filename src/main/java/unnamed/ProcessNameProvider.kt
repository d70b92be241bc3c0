/*
 * Gives the current process name, read from Application on each access.
 */
package unnamed

import android.app.Application

internal object ProcessNameProvider {

    val processName: String
        get() = Application.getProcessName()
}
