/*
 * Combines a lifecycle with a back-press dispatcher in one owner type.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle

interface BackPressedLifecycleOwner : ru6 {

    override fun getLifecycle(): Lifecycle

    val onBackPressedDispatcher: OnBackPressedDispatcher
}
