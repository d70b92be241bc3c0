package unnamed

/**
 * Marker interface extending [FlexibleTypeMarker].
 */
interface ExtendedDomainMarker : FlexibleTypeMarker
