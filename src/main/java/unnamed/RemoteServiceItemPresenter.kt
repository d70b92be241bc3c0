/*
 * Sets up a remote service carousel item with its button and label disabled. The label comes from
 * the wording map and the image from the item type.
 */
package unnamed

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.pelderio.core.getOrKey

class RemoteServiceItemPresenter(
    val presenterView: RemoteServiceCarousel.CarouselItemView,
    val wording: Map<String, String>,
    val itemType: RemoteServiceItemType
) : RemoteServiceCarousel.Presenter {

    /**
     * Clicks on this item have no effect.
     */
    override fun onItemClicked() {
        // DO NOTHING
    }

    /**
     * Runs at construction, so the view is configured as soon as the presenter exists.
     */
    init {
        presenterView.enableButton(false)
        presenterView.enableLabel(false)
        presenterView.updateLabel(wording.getOrKey(itemType.wordingKey))
        presenterView.setImage(itemType.icon)
    }
}
