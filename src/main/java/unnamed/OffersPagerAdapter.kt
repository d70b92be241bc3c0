/*
 * Feeds a RecyclerView one page for each entry of a fixed offer list, which the adapter only
 * reads. Each holder inflates the pass offer item detached from parent. Binding fills the item
 * from the offer at that position plus the shared catalog wording.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel

/**
 * The pages of the charge pass offers pager: one offer a page, with the catalog's texts around it.
 * A tap on the page's button hands the offer to [onOfferClicked].
 */
class OffersPagerAdapter(
    private val offers: List<SubscriptionOfferUiModel>,
    private val wording: CatalogUiModel,
    private val onOfferClicked: (SubscriptionOfferUiModel) -> kotlin.Unit
) : RecyclerView.Adapter<OffersPagerAdapter.OfferPageHolder>() {

    class OfferPageHolder(val binding: ItemPassOfferBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPageHolder =
        OfferPageHolder(ItemPassOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = offers.size

    override fun onBindViewHolder(holder: OfferPageHolder, position: Int) {
        val offer = offers[position]
        with(holder.binding) {
            // Every page shows the same catalog tile icon, whatever the offer.
            imageOffer.setImageResource(wording.tileIconDrawable)
            tvOfferName.text = offer.name.orEmpty()
            tvOfferBaseline.text = offer.baseline.orEmpty()
            // Joins the catalog's first price text and the offer price with a space and drops
            // whichever is null. For example, "From" and "9.99" give "From 9.99", and a null price
            // leaves just "From".
            tvOfferPrice.text = listOfNotNull(wording.firstPriceText, offer.price).joinToString(" ")
            tvOfferDescription.text = offer.description.orEmpty()
            tvOffersSubtitle.text = wording.offersSubtitle
            btnOfferDetails.text = wording.subscribeText
            // Each bind sets a new listener that captures this position's offer, so a recycled
            // page reports the offer it now shows.
            btnOfferDetails.setOnClickListener { onOfferClicked(offer) }
        }
    }
}
