package unnamed

/**
 * Adds no members of its own, so an ExtendedMarker is usable anywhere a Frame is.
 */
interface ExtendedMarker : Frame {

}
