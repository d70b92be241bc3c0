/*
 * Converts a background selection domain object into the UI model, building a dark-mode list and a
 * light-mode list from the same source list and resolving each asset key to a URL through the
 * injected builder. Both lists keep the source order, so an index into the domain list addresses
 * the same asset in either UI list.
 */
package unnamed

class BackgroundAssetMapper(private val dmmsUrlHandler: DmmsAssetUrlBuilder) {

    private fun getDmmsAssetUrl(
        builder: DmmsAssetUrlBuilder,
        assetKey: String?
    ): String {
        // A null key skips the builder and yields an empty string, so a missing asset maps to an
        // empty URL.
        return assetKey?.let {
            builder.configAssetsUrl(BACKGROUND_CUSTOMISATION_ASSET_TYPE, it)
        }.orEmpty()
    }

    fun mapToUi(domain: BackgroundSelectionDomain): BackGroundSelectionUiModel = BackGroundSelectionUiModel(
        title = domain.titleText,
        buttonText = domain.buttonText,
        vehicleUrl = domain.vehicleUrl,
        darkModeAssetsList = domain.assetsList.map {
            AssetsUiModel(
                assetName = it.assetName.orEmpty(),
                mainAssetsUrl = getDmmsAssetUrl(dmmsUrlHandler, it.darkMainAsset),
                thumbnailUrl = getDmmsAssetUrl(dmmsUrlHandler, it.darkThumbnail)
            )
        },
        lightModeAssetsList = domain.assetsList.map {
            AssetsUiModel(
                assetName = it.assetName.orEmpty(),
                mainAssetsUrl = getDmmsAssetUrl(dmmsUrlHandler, it.clearMainAsset),
                thumbnailUrl = getDmmsAssetUrl(dmmsUrlHandler, it.clearThumbnail)
            )
        },
        initialSelectedBackgroundIndex = domain.assetsList.indexOf(domain.selectedBackground),
        selectedBackGroundAssetName = domain.selectedBackground?.assetName.orEmpty()
    )

    companion object {
        private const val BACKGROUND_CUSTOMISATION_ASSET_TYPE = "background_customization"
    }
}
