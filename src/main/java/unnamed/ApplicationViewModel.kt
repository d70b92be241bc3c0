/*
 * Keeps the Application passed at construction and returns it, unchecked-cast, as whatever
 * Application subtype the caller requests.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

open class ApplicationViewModel(
    application: Application
) : ViewModel() {

    @JvmField
    val appContext = application

    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = appContext as T

}
