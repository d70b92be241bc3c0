package unnamed

/** Gives a marker's icon for its favourite and selected states (MarkerDrawer.toggleMarker). */
fun interface IconResourceSelector {
    fun createIcon(isFavorite: Boolean, selected: Boolean): Int
}
