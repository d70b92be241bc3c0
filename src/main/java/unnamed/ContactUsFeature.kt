/*
 * Declares an interface with no members of its own that extends ExtendedMarker.
 */
package unnamed

interface ContactUsFeature : ExtendedMarker
