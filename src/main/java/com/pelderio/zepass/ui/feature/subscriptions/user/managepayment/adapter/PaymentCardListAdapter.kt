/*
 * Shows payment cards as rows with radio buttons and reports each selection through
 * itemSelectedListener. Row clicks, radio clicks and check changes all go through
 * onRadioButtonChecked, which unchecks the button held in checkedButton, checks the new one and
 * stores it. During binding, if nothing is checked yet, the bound card is selected automatically.
 * Rows are diffed by cardId for identity and by equality for content.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.core.utils.isNull
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.CardIconResolver
import unnamed.ItemCreditCardBinding

class PaymentCardListAdapter(
    private val iconCardProvider: CardIconResolver,
    private val itemSelectedListener: (model: PaymentCardUiModel) -> Unit
) : ListAdapter<PaymentCardUiModel, PaymentCardListAdapter.PaymentCardListViewHolder>(diffCallback) {

    /**
     * Shared by all view holders and null until the first selection, which is what allows the
     * auto-select in bind.
     */
    private var checkedButton: CompoundButton? = null

    inner class PaymentCardListViewHolder(
        val binding: ItemCreditCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentCardUiModel: PaymentCardUiModel) = with(binding) {
            cardIcon.setImageResource(iconCardProvider.getCardIconRes(paymentCardUiModel.brand))

            label.text = paymentCardUiModel.label

            cardItem.setOnClickListener {
                onRadioButtonChecked(radioButton, true, paymentCardUiModel)
            }

            radioButton.setOnClickListener {
                onRadioButtonChecked(radioButton, true, paymentCardUiModel)
            }

            // Registered before isChecked is restored at the end of bind, so setting true on a
            // button that was unchecked runs onRadioButtonChecked and reports that card.
            radioButton.setOnCheckedChangeListener { button, checked ->
                onRadioButtonChecked(button, checked, paymentCardUiModel)
            }

            // Select this card when no card has been checked yet and none is pre-selected; it is
            // then marked as pre-selected, so restoring isChecked below keeps it checked
            checkedButton.isNull {
                if (currentList.none { it.isChecked }) {
                    // Mutates the list item itself, so later binds find a checked card in
                    // currentList and skip this branch.
                    paymentCardUiModel.isChecked = true
                    onRadioButtonChecked(radioButton, true, paymentCardUiModel)
                }
            }

            radioButton.isChecked = paymentCardUiModel.isChecked
        }
    }

    // Unchecks the previously checked button and remembers the new one
    private fun onRadioButtonChecked(button: CompoundButton?, checked: Boolean, model: PaymentCardUiModel) {
        // Unchecked events stop here, including the one raised when the previous button is
        // unchecked just below, so that change does not reselect anything.
        if (!checked) return
        checkedButton?.isChecked = !checked
        button?.isChecked = checked
        checkedButton = button
        itemSelectedListener.invoke(model)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PaymentCardUiModel>() {
            override fun areItemsTheSame(oldItem: PaymentCardUiModel, newItem: PaymentCardUiModel): Boolean {
                return oldItem.cardId == newItem.cardId
            }

            override fun areContentsTheSame(oldItem: PaymentCardUiModel, newItem: PaymentCardUiModel): Boolean {
                // Uses full equality, so two items with the same cardId but different isChecked
                // count as changed and are rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardListViewHolder {
        val binding = ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentCardListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentCardListViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    fun interface Factory {
        fun create(itemSelectedListener: (model: PaymentCardUiModel) -> Unit): PaymentCardListAdapter
    }
}
