/*
 * Builds the background selection screen's state from several sources: title and save-button text
 * looked up in wording by key, the available backgrounds, the one to preselect, and a car
 * dashboard image URL. The preselection matches a stored asset name against the repository list.
 * The dashboard URL comes from the car stored under the saved VIN, converted with remote config,
 * by taking its dashboard-viewpoint asset and then the first qualifying rendition. Any missing
 * link in that chain gives an empty URL instead.
 */
package com.accenture.bradeza.features.backgroundselector.domain.usecase

import com.pelderio.core.getOrKey
import com.pelderio.core.models.CarViewpoint
import com.pelderio.core.models.ResolutionType
import unnamed.BackgroundCustomisationDomain
import unnamed.BackgroundCustomisationSource
import unnamed.BackgroundSelectionDomain
import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.Preferences
import unnamed.RemoteConfig

class GetBackgroundCustomisationAssetsUseCase(
    private val wording: Map<String, String>,
    private val repository: BackgroundCustomisationSource,
    private val carRepository: CarDataSource,
    private val remoteConfigRepository: RemoteConfig,
    private val prefs: Preferences
) {
    /**
     * Returns early from inside the nested lets as soon as a dashboard rendition is found;
     * otherwise control reaches the final return.
     */
    @Suppress("StringLiteralDuplication")
    suspend fun execute(): BackgroundSelectionDomain {
        // get currently set asset name
        val selectedBackgroundAssetName = prefs.getString(
            "SELECTED_CAR_PAGE_BACKGROUND_ASSET_NAME"
        )

        // get background assets list
        val assetsList = repository.getBackgroundCustomisationList()

        // Stays null when the list is empty, so the result then carries no selection.
        var selectedBackground: BackgroundCustomisationDomain? = null

        // pick the stored background, else the default one, else the first one
        if (assetsList.isNotEmpty()) {
            // For example, if the stored name "sunset" is not in the list, this falls back to the
            // "default_background" entry if there is one, and otherwise to the list's first item.
            selectedBackground = assetsList.firstOrNull { backgroundItem ->
                backgroundItem.assetName == selectedBackgroundAssetName
            } ?: assetsList.firstOrNull { backgroundItem ->
                backgroundItem.assetName == "default_background"
            } ?: assetsList.first()
        }

        // get vehicle dashboard rendition if we have a VIN stored
        @Suppress("StringLiteralDuplication")
        prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.let { vin ->
            carRepository.getCarFromDb(vin)?.let { car ->
                car.toCarDomain(remoteConfigRepository)?.assets?.let { assets ->
                    assets.firstOrNull { asset ->
                        asset.viewpoint == CarViewpoint.MYB_CAR_PAGE_DASHBOARD.carViewpointValue
                    }?.renditions?.firstOrNull { rendition ->
                        rendition.resolutionType == ResolutionType.LARGE.resolutionTypeValue || rendition.resolutionType == CarViewpoint.MYB_CAR_PAGE_DASHBOARD.carViewpointValue
                    }?.let { rendition ->
                        return BackgroundSelectionDomain(
                            wording.getOrKey("background_custo_screen_title"),
                            wording.getOrKey("background_custo_save_cta_btn_label"),
                            rendition.url.orEmpty(),
                            assetsList,
                            selectedBackground
                        )
                    }
                }
            }
        }

        // Reached when no VIN is stored, the car or its assets are missing, or no rendition
        // matches, so the URL is then empty.
        return BackgroundSelectionDomain(
            wording.getOrKey("background_custo_screen_title"),
            wording.getOrKey("background_custo_save_cta_btn_label"),
            "",
            assetsList,
            selectedBackground
        )
    }

    companion object
}
