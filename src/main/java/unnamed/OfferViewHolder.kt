/*
 * Binds one offer to a recycled list row: it loads the offer image into iconView with Glide, fills
 * four text views and reports the offer id through the callback on tap.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class OfferViewHolder(
    val binding: ComponentBinding,
    private val onOfferClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OffersUiModel) {

        with(binding) {
            Glide.with(binding.root).clear(binding.root)
            Glide.with(binding.root)
                .load(item.imageUrl)
                .into(iconView)
            valueText.text = item.title
            descriptionText.text = item.limitDate
            labelText.text = item.marketingDescription
            titleView.text = item.discoverText

            // Setting a new listener replaces the old one, so a recycled row reports only its
            // current offer.
            rootLayout.setOnClickListener {
                onOfferClick(item.offerId)
            }
        }
    }
}
