/*
 * Resolves dark and light background image URLs for the car page. It matches the asset name saved
 * in preferences against the repository's background list, then builds each URL with the DMMS
 * asset builder under the background_customization key.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import unnamed.BackgroundCustomisationSource
import unnamed.DmmsAssetUrlBuilder
import unnamed.MainAssetDomain
import unnamed.PreferencesManager

class GetCarPageBackgroundImageUrlUseCase(
    private val preferencesManager: PreferencesManager,
    private val repository: BackgroundCustomisationSource,
    private val dmmsUrlHandler: DmmsAssetUrlBuilder,
) {
    companion object {
        /**
         * Returned when the list is empty or holds no entry with the selected name; both URLs are
         * empty strings.
         */
        val defaultUrls = MainAssetDomain("", "")
    }

    suspend fun execute(): MainAssetDomain {
        // With no saved name, default_background is used, and it still has to match an entry in
        // the list.
        val selectedBackgroundAssetsName =
            preferencesManager.getString("SELECTED_CAR_PAGE_BACKGROUND_ASSET_NAME")
                ?: "default_background"

        val listFromDb = repository.getBackgroundCustomisationList()
        if (listFromDb.isEmpty()) return defaultUrls

        // find keeps the first entry with the selected name, and a missing dark or clear asset is
        // passed to the builder as an empty string.
        listFromDb.find { it.assetName == selectedBackgroundAssetsName }
            ?.let {
                return MainAssetDomain(
                    darkMainAssetUrl =
                        dmmsUrlHandler.configAssetsUrl(
                            "background_customization",
                            it.darkMainAsset ?: "",
                        ),
                    clearMainAssetUrl =
                        dmmsUrlHandler.configAssetsUrl(
                            "background_customization",
                            it.clearMainAsset ?: "",
                        ),
                )
            } ?: return defaultUrls
    }
}
