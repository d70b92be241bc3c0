package unnamed

/** A section of the car page as the schema gives it: its title and its tiles, in schema order. */
data class CarPageSection(
    val title: String,
    val tiles: List<CarPageTile>
)
