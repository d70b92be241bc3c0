/*
 * A circular progress drawable with a fixed stroke width and radius that starts animating as soon
 * as it is constructed.
 */
package unnamed

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable as ProgressIndicatorView

internal class CircularProgressView(context: Context) : ProgressIndicatorView(context) {
    init {
        setStrokeWidth(5f)
        setCenterRadius(30f)
        start()
    }
}
