package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedCallback

/**
 * Adds a new [OnBackPressedCallback] to this [OnBackPressedDispatcher] that invokes [onBackPressed].
 *
 * @param lifecycleOwner optional LifecycleOwner the callback is registered with.
 *
 * @param enabled sets the enabled state of the [OnBackPressedCallback].
 *
 * @param onBackPressed callback that gets invoked when this [OnBackPressedCallback] handles a back press.
 *
 * @return the added callback.
 */
fun OnBackPressedDispatcher.addCallback(
    lifecycleOwner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: (callback: OnBackPressedCallback) -> Unit,
): OnBackPressedCallback {
    val onBackPressedCallback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // Passes the callback itself so the handler can disable or remove it.
            onBackPressed(this)
        }
    }
    // With an owner, the dispatcher ties the callback to its lifecycle; without one, the callback
    // stays registered until it is removed.
    lifecycleOwner?.let {
        addCallback(lifecycleOwner, onBackPressedCallback)
    } ?: run {
        addCallback(onBackPressedCallback)
    }
    return onBackPressedCallback
}
