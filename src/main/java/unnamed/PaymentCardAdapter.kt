/*
 * Shows payment cards in a RecyclerView list, each row with a brand icon, a label and a radio
 * button. The ListAdapter diffs submitted lists by cardId for identity and by equality for
 * content. indexAssociatedCreditCard decides which position's radio button is checked, and taps on
 * the row or on the radio button report the holder's current adapter position and its item to the
 * callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.CardIconResolver as CardIconProvider

class PaymentCardAdapter(
    private val iconCardProvider: CardIconProvider,
    private val onActionItemClick: (position: Int, model: PaymentCardUiModel) -> Unit,
) : ListAdapter<PaymentCardUiModel, PaymentCardAdapter.PaymentCardViewHolder>(PaymentCardDiffCallback()) {

    /** The card management list (PaymentCardManagementFragment): a tap on a row hands on its card. */
    constructor(wording: Map<String, String>, iconCardProvider: CardIconProvider, onItemAction: (PaymentCardUiModel) -> Unit) :
        this(iconCardProvider, { _, model -> onItemAction(model) })
    /**
     * Position whose radio button is checked at bind time; -1 checks none. Setting it does not
     * rebind rows by itself.
     */
    var indexAssociatedCreditCard: Int = -1

    class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icCardBrand: ImageView = itemView.findViewById(R.id.icCardBrand)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        val paymentCardItemLine: ConstraintLayout = itemView.findViewById(R.id.paymentCardItemLine)
        val tvCardName: TextView = itemView.findViewById(R.id.tvCardName)
    }

    class PaymentCardDiffCallback : DiffUtil.ItemCallback<PaymentCardUiModel>() {
        /**
         * A matching cardId marks the same row, so an edited card is updated in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PaymentCardUiModel, newItem: PaymentCardUiModel): Boolean =
            oldItem.cardId == newItem.cardId

        override fun areContentsTheSame(oldItem: PaymentCardUiModel, newItem: PaymentCardUiModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        val binding = ItemCreditCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentCardViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.radioButton.isChecked = position == indexAssociatedCreditCard
        holder.icCardBrand.setImageResource(iconCardProvider.getCardIconRes(item.brand))
        holder.tvCardName.text = item.label

        // The row and its radio button report the holder's current position and item.
        holder.paymentCardItemLine.setOnClickListener {
            // Read at click time because the position captured at bind can be stale after list
            // changes; NO_POSITION, seen while a row is being removed, is ignored.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onActionItemClick(current, getItem(current))
        }

        holder.radioButton.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onActionItemClick(current, getItem(current))
        }
    }
}
