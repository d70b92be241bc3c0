/*
 * Extension helpers reading provider ids and URLs from an associated ZePass model.
 */
package unnamed

import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import com.pelderio.zepass.ui.models.ProvidersInfo

fun AssociatedZePassUiModel.filterOutInternalProviderIds(): List<Int> {
    return this.providersInfo
        .map { it.id }
        .filterNot { it == 0 }
}

fun AssociatedZePassUiModel.findProviderUrl(id: Int): String? {
    return this.providersInfo
        .find { it.id == id }
        ?.url
}
