/*
 * Pairs one section title with the tiles listed under it.
 */
package unnamed

data class MyAccountSectionAndTilesDomain(
    val sectionTitle: String,
    val tiles: List<MyAccountTileDomain>
)
