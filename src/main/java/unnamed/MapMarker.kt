package unnamed

/**
 * A point of interest drawn as a marker: it names the factory of its marker icon.
 */
interface MapMarker {
    fun createIconFactory(): IconFactory
}
