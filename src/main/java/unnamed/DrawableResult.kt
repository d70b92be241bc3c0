/*
 * Carries a decoded drawable, whether it was sampled, and its data source.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.decode.DataSource

internal data class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource
) : SealedBase2()
