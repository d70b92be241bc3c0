/*
 * Copies the clear and dark main asset URLs from the domain model into the UI model unchanged.
 */
package unnamed

class MainAssetUiMapper {
    fun mapToUi(domain: MainAssetDomain): MainAssetUi {
        val darkMainAssetUrl = domain.darkMainAssetUrl
        val clearMainAssetUrl = domain.clearMainAssetUrl

        return MainAssetUi(clearMainAssetUrl = clearMainAssetUrl, darkMainAssetUrl = darkMainAssetUrl)
    }
}
