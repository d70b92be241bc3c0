/*
 * Creates Android platform Magnifier instances for Compose and wraps them so later updates can
 * move and zoom them. When the text default is requested, the platform defaults are used and every
 * size and style argument is ignored. Otherwise each Compose value is turned into pixels with the
 * source density and applied only when it is specified. Zoom can be changed after creation, as
 * canUpdateZoom says.
 */
package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt

object MagnifierFactory2 : PlatformMagnifierFactory {
    override val canUpdateZoom: Boolean = true

    override fun create(
        view: View,
        useTextDefault: Boolean,
        size: DpSize,
        cornerRadius: Dp,
        elevation: Dp,
        clippingEnabled: Boolean,
        sourceDensity: Density,
        initialZoom: Float
    ): MagnifierWrapper = if (useTextDefault) {
        // The single-argument constructor takes the platform's default magnifier settings, so
        // size, corner radius, elevation, clipping and initial zoom are all ignored.
        MagnifierWrapper(Magnifier(view))
    } else {
        MagnifierWrapper(
            Magnifier.Builder(view)
                .apply {
                    // An unspecified DpSize becomes an unspecified Size, so setSize is skipped and
                    // the builder keeps its default size.
                    val sizeValue = with(sourceDensity) { size.toSize() }
                    if (sizeValue.isSpecified) {
                        setSize(
                            sizeValue.width.roundToInt(),
                            sizeValue.height.roundToInt()
                        )
                    }
                    val cornerRadiusPx = with(sourceDensity) { cornerRadius.toPx() }
                    // An unspecified Dp turns into NaN pixels, so the NaN checks keep unspecified
                    // radius, elevation and zoom at the builder defaults instead of passing NaN.
                    if (!cornerRadiusPx.isNaN()) setCornerRadius(cornerRadiusPx)
                    val elevationPx = with(sourceDensity) { elevation.toPx() }
                    if (!elevationPx.isNaN()) setElevation(elevationPx)
                    if (!initialZoom.isNaN()) setInitialZoom(initialZoom)
                    setClippingEnabled(clippingEnabled)
                }
                .build()
        )
    }

    class MagnifierWrapper(magnifier: Magnifier) :
        MagnifierFactory.MagnifierWrapper(magnifier) {
        override fun update(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float) {
            // A NaN zoom keeps the current zoom, and the magnifier is still shown at the new
            // position.
            if (!zoom.isNaN()) magnifier.setZoom(zoom)
            // With a specified magnifier center the window goes to that point; otherwise the
            // platform places it relative to the source center.
            if (magnifierCenter.isSpecified) {
                magnifier.show(
                    sourceCenter.x,
                    sourceCenter.y,
                    magnifierCenter.x,
                    magnifierCenter.y
                )
            } else {
                magnifier.show(sourceCenter.x, sourceCenter.y)
            }
        }
    }
}
