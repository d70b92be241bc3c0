package unnamed

/**
 * Stores the name of the car page background the user applied, under the key that
 * GetBackgroundCustomisationAssetsUseCase and GetCarPageBackgroundImageUrlUseCase read and
 * AppDataCleaner removes.
 */
class SelectedCarPageBackgroundSaver(private val preferencesManager: PreferencesManager) {

    fun execute(assetName: String) {
        preferencesManager.putString("SELECTED_CAR_PAGE_BACKGROUND_ASSET_NAME", assetName)
    }
}
