/*
 * Shows a list of charging connector details, each row bound through data binding and given a
 * styled price text. The view holder builds that text as the price followed by a convenience fee
 * note. When the item is marked as overridden for Germany, it builds a four-part multi-line layout
 * instead. Styles come from theme attributes resolved against the price view's context.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.ConnectorDetailsUiModel
import com.pelderio.myrui.text.style.MyrTextAppearanceSpan
import androidx.databinding.DataBindingUtil
import unnamed.PriceDetailsItemBinding as ConnectorDetailsBinding

class PriceDetailsAdapter(
    private val wording: Map<String, String>
) : ListAdapter<ConnectorDetailsUiModel, PriceDetailsAdapter.PriceDetailsViewHolder>(
    PriceDetailsDiffCallback()
) {

    class PriceDetailsViewHolder(
        val binding: ConnectorDetailsBinding,
        private val wording: Map<String, String>
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The fee note appears only when a price is given; a null or empty price gets no fee text.
         */
        private fun getConvenience(consumption: String?): String {
            return if (!consumption.isNullOrEmpty()) {
                wording.getOrKey("charge_spots_prices_convenience_fee")
            } else {
                ""
            }
        }

        private fun getPrice(price: String?) =
            if (price.isNullOrEmpty()) wording.getOrKey("charge_spots_free") else price

        private fun getPriceSpannableBuilder(
            price: String?,
            isOverridenForGermany: Boolean? = false
        ): SpannableStringBuilder {
            // Germany items skip the fee note and the free-price wording and use the raw text.
            if (isOverridenForGermany == true) {
                return getGermanyPricesSpannableBuilder(price)
            }

            val convenience = getConvenience(price)
            val priceString = getPrice(price)

            val headline4Type = MyrTextAppearanceSpan(
                binding.priceTV.context,
                R.attr.t2Gras
            )
            val body1RegularType = MyrTextAppearanceSpan(
                binding.priceTV.context,
                R.attr.b1Normal
            )

            // Spans split at the end of the price. For price 0,40 €/kWh with fee text F, the text
            // is "0,40 €/kWh F": the first 10 characters use t2Gras, and the space plus F use
            // b1Normal.
            val priceTextLength = priceString?.length ?: 0

            return SpannableStringBuilder().run {
                append(priceString)
                append(' ')
                append(convenience)
                setSpan(CharacterStyle.wrap(headline4Type), 0, priceTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    CharacterStyle.wrap(body1RegularType),
                    priceTextLength,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this
            }
        }

        /**
         * Splits the text at newlines into four parts: the first line, the second line, the third
         * line with an extra newline in front (which adds a blank line), and everything after it.
         * For example, A\nB\nC\nD\nE becomes A\n, B\n, \nC\n and D\nE. Bold b1Gras goes on the
         * first and third parts, and b1Normal on the other two.
         */
        private fun getGermanyPricesSpannableBuilder(consumption: String?): SpannableStringBuilder {
            val headline4Type =
                MyrTextAppearanceSpan(binding.priceTV.context, R.attr.b1Gras)
            val body1RegularType =
                MyrTextAppearanceSpan(binding.priceTV.context, R.attr.b1Normal)

            val spannableStringBuilder = SpannableStringBuilder()

            // A null text gives an empty builder with no spans.
            if (consumption == null) return spannableStringBuilder

            val firstLine = consumption.substringBefore("\n") + "\n"
            val lastLine = consumption.substringAfter("\n").substringBefore("\n") + "\n"
            val tariffLine = "\n" + consumption.substringAfter(lastLine).substringBefore("\n") + "\n"
            // The rest is taken after the last occurrence of tariffLine, so any further lines stay
            // in endLine.
            val endLine = consumption.substringAfterLast(tariffLine)

            spannableStringBuilder.append(firstLine)
            // The same style objects are used twice, so each span is wrapped: one CharacterStyle
            // instance can cover only one region of a Spanned.
            spannableStringBuilder.setSpan(
                CharacterStyle.wrap(headline4Type),
                0,
                firstLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(lastLine)
            // Each span starts where the previous part ended, using the running sum of part
            // lengths, because the parts are appended in order.
            spannableStringBuilder.setSpan(
                CharacterStyle.wrap(body1RegularType),
                firstLine.length,
                firstLine.length + lastLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(tariffLine)
            spannableStringBuilder.setSpan(
                CharacterStyle.wrap(headline4Type),
                firstLine.length + lastLine.length,
                firstLine.length + lastLine.length + tariffLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(endLine)
            spannableStringBuilder.setSpan(
                CharacterStyle.wrap(body1RegularType),
                firstLine.length + lastLine.length + tariffLine.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableStringBuilder
        }

        fun bind(item: ConnectorDetailsUiModel) {
            binding.setConnectorDetails(item)
            binding.priceTV.setText(getPriceSpannableBuilder(item.price, item.isOverridenForGermany))
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PriceDetailsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.price_details_item,
                parent,
                false,
                null
            ) as ConnectorDetailsBinding,
            wording
        )

    override fun onBindViewHolder(holder: PriceDetailsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Both checks return false, so DiffUtil treats every submitted item as new. A new list then
     * removes and inserts all rows instead of updating them in place.
     */
    class PriceDetailsDiffCallback : DiffUtil.ItemCallback<ConnectorDetailsUiModel>() {
        override fun areItemsTheSame(
            oldItem: ConnectorDetailsUiModel,
            newItem: ConnectorDetailsUiModel
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: ConnectorDetailsUiModel,
            newItem: ConnectorDetailsUiModel
        ): Boolean = false
    }
}
