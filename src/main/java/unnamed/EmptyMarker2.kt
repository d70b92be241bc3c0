/*
 * Provides a single stateless NavEvent instance with no payload.
 */
package unnamed

object EmptyMarker2 : NavEvent()
