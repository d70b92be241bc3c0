/*
 * Passes the annotations to its supertype and privately keeps correspondingProperty.
 */
package unnamed

internal class PropertyAnnotations(
    annotations: oi,
    private val correspondingProperty: yu8
) : ii(annotations), EventLogMarker
