/*
 * Shows transaction payment methods in a RecyclerView, each row displaying a type and an amount.
 * Lists come in through ListAdapter.submitList. The diff callback decides which rows change,
 * onCreateViewHolder inflates one item binding per row, and onBindViewHolder copies the item at
 * that position into it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionPaymentMethodUI

class PaymentMethodAdapter : ListAdapter<TransactionPaymentMethodUI, PaymentMethodAdapter.PaymentMethodViewHolder>(
    PAYMENT_METHOD_DIFF
) {
    inner class PaymentMethodViewHolder(val binding: ItemTransactionPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMethod: TransactionPaymentMethodUI) {
            with(binding) {
                tvPaymentType.text = paymentMethod.paymentType
                tvPaymentAmount.text = paymentMethod.amount
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        val binding = ItemTransactionPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both checks compare whole items with equals, so an edited item counts as a different
         * item and is removed and reinserted rather than updated in place.
         */
        private val PAYMENT_METHOD_DIFF = object : DiffUtil.ItemCallback<TransactionPaymentMethodUI>() {
            override fun areItemsTheSame(
                oldItem: TransactionPaymentMethodUI,
                newItem: TransactionPaymentMethodUI
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: TransactionPaymentMethodUI,
                newItem: TransactionPaymentMethodUI
            ): Boolean =
                oldItem == newItem
        }
    }
}
