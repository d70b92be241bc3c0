/*
 * Pairs a required store section with two URLs that default to empty strings.
 */
package unnamed

import com.pelderio.store.ui.feature.model.StoreSections

data class DmmsUiModel(
    val assetUrl: String = "",
    val genericUrl: String = "",
    val storeSection: StoreSections
)
