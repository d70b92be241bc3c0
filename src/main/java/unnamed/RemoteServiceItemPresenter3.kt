/*
 * Shows one remote service carousel item as inactive. On construction it disables the button and
 * label, sets the label from the item type's wording key and sets the icon. Clicks do nothing.
 */
package unnamed

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.pelderio.core.getOrKey

class RemoteServiceItemPresenter(
    val presenterView: RemoteServiceCarousel.CarouselItemView,
    val wording: Map<String, String>,
    val itemType: RemoteServiceItemType
) : RemoteServiceCarousel.ItemPresenter {

    init {
        with(presenterView) {
            enableButton(false)
            enableLabel(false)
            updateLabel(wording.getOrKey(itemType.wordingKey))
            setImage(itemType.icon)
        }
    }

    override fun onItemClicked() {
        // Do nothing
    }
}
