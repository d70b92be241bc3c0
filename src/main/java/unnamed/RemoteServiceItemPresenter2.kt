/*
 * Sets up one carousel item at construction: it disables the button and the label, then fills the
 * label text and the icon from the item type. Item text is looked up through wording by the type's
 * key.
 */
package unnamed

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.pelderio.core.getOrKey

class RemoteServiceItemPresenter2(
    val presenterView: RemoteServiceCarousel.CarouselItemView,
    val wording: Map<String, String>,
    val itemType: RemoteServiceItemType
) : RemoteServiceCarousel.Presenter {

    init {
        presenterView.enableButton(false)
        presenterView.enableLabel(false)
        presenterView.updateLabel(wording.getOrKey(itemType.wordingKey))
        presenterView.setImage(itemType.icon)
    }

    override fun onItemClicked() {
    }

}
