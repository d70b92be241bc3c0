package unnamed

/** A section of the account page as configured: its wording key and its tiles, in order. */
data class MyAccountSection(
    val sectionKey: String,
    val tiles: List<MyAccountTileKey2>
)
