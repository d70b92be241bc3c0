/*
 * Shows a form for editing a payment card's label, filled from two properties: info sets the
 * labels, and paymentCardUiModel sets the card's name, expiry and brand icon. Each card assignment
 * also swaps in a new CardNameTextWatcher tied to the validate button. A click on that button
 * hands the typed name to onValidateButtonClicked.
 */
package com.pelderio.paymentcard.ui.features.management.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.CardIconResolver
import unnamed.CardNameTextWatcher
import unnamed.FormItemBinding

class FormUpdatePaymentCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    data class Info(val buttonValidateLabel: String, val textViewTitleLabel: String, val textViewMandatoryLabel: String)

    private val binding: FormItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_payment_card, this, true, null)
    private val cardIconProvider = CardIconResolver(context)

    var info: Info? = null
        set(value) {
            // A null value clears both hints and the button text, since every line below reads
            // through the nullable field.
            field = value
            binding.apply {
                editTitleCards.hint = field?.textViewTitleLabel
                buttonValidate.text = field?.buttonValidateLabel
                title.hint = field?.textViewMandatoryLabel
            }
        }

    var paymentCardUiModel: PaymentCardUiModel? = null
        set(value) {
            field = value
            binding.apply {
                // The label is written before the new watcher is added, so this setText is seen
                // only by a watcher left from a previous assignment, not by the one built below.
                editTitleCards.setText(field?.label)
                editTitleCards.placeCursorToEnd()
                if (this@FormUpdatePaymentCardView::editTextWatcherButtonEnabler.isInitialized) {
                    editTitleCards.removeTextChangedListener(editTextWatcherButtonEnabler)
                }
                // A fresh watcher is built on each assignment, and the removal above keeps exactly
                // one attached to the field.
                editTextWatcherButtonEnabler = CardNameTextWatcher(buttonValidate)
                editTitleCards.addTextChangedListener(editTextWatcherButtonEnabler)
                subtitle.text = field?.expiryDateFormatted
                icon.setImageResource(cardIconProvider.getCardIconRes(field?.brand))
            }
        }

    private lateinit var editTextWatcherButtonEnabler: CardNameTextWatcher
    var onValidateButtonClicked: ((String) -> Unit)? = null

    init {
        binding.buttonValidate.setOnClickListener {
            val label = binding.editTitleCards.text.toString()
            // Empty text ignores the click; the text is not trimmed, so a name made only of spaces
            // still reaches the callback.
            if (label.isNotEmpty()) {
                onValidateButtonClicked?.invoke(label)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Le watcher n'existe que si un modèle de carte a été affecté
        if (::editTextWatcherButtonEnabler.isInitialized) {
            binding.editTitleCards.removeTextChangedListener(editTextWatcherButtonEnabler)
        }
    }
}
