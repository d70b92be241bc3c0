/*
 * Entering fullscreen passes the view plus a function to leave fullscreen again.
 */
package unnamed

import android.view.View
import kotlin.Unit as UnitResult

interface FullscreenCallback{
    fun onEnterFullscreen(view:View, exitFullscreen:ResultFunction0<UnitResult>)
    fun onExitFullscreen()
}
