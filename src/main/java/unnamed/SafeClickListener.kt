package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks arriving within a debounce time after the last handled one.
 * @param debounceMillis Debounce time in millis during which further clicks are ignored
 * @param onSafeCLick Work to be done on click.
 */
class SafeClickListener(
    private val debounceMillis: Int = DEFAULT_DEBOUNCE_TIME,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // Ignored clicks do not move lastClickTime, so the window counts from the last handled
        // click; elapsedRealtime is unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

private const val DEFAULT_DEBOUNCE_TIME = 1_000
