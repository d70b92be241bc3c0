/*
 * Groups two Compose Paths and a PathMeasure; each instance gets fresh default objects.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

class PathState(
     val checkPath: Path = Path(),
     val pathMeasure: PathMeasure = PathMeasure(),
     val pathToDraw: Path = Path(),
)
