/*
 * An empty interface that only extends the reflection type marker imported as Frame.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as Frame

interface ExtendedMarker : Frame {

}
