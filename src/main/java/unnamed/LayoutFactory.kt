/*
 * Bundles width, height and the uninvoked offset lambda into a PlaceInfo.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

public class LayoutFactory {


    public fun layout(width: Int, height: Int, place: () -> IntOffset): PlaceInfo {
        return PlaceInfo(width, height, place);
    }

}
