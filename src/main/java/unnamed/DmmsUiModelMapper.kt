package unnamed

import com.pelderio.store.ui.feature.model.StoreSections

/** A store section's asset URLs as the store screen shows them. */
object DmmsUiModelMapper {
    fun toDmmsUiModel(assets: StoreSectionAssetsDomain, storeSection: StoreSections): DmmsUiModel =
        DmmsUiModel(assetUrl = assets.assetUrl, genericUrl = assets.genericUrl, storeSection = storeSection)
}
