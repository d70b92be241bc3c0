/*
 * Screen contract that adds nothing to ExtendedDomainMarker.
 */
package unnamed

interface ScreenContract : ExtendedDomainMarker
