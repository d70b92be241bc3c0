/*
 * A Marker type with no members, so only its type tells it apart.
 */
package unnamed

class PlaceholderTag : Marker
