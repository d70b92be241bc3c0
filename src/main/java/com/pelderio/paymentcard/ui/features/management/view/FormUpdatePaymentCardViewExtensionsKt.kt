/*
 * Helpers for the card form: one moves the caret to the end of a text field, and two data-binding
 * adapters forward layout attributes to the form's properties.
 */
package com.pelderio.paymentcard.ui.features.management.view

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel

/**
 * Place le curseur en fin de texte dans un TextInputEditText.
 *
 * @receiver TextInputEditText concerné
 */
internal fun TextInputEditText.placeCursorToEnd() {
    setSelection(text?.length ?: 0)
}

@BindingAdapter("info")
fun FormUpdatePaymentCardView.setInfo(info: FormUpdatePaymentCardView.Info?) {
    // A null binding value is skipped, so the previous info is kept instead of being cleared as
    // direct assignment would do.
    info?.let { this@setInfo.info = it }
}

@BindingAdapter("paymentCardUiModel")
fun FormUpdatePaymentCardView.setPaymentCardUiModel(PaymentCardUiModel: PaymentCardUiModel?) {
    PaymentCardUiModel?.let { this@setPaymentCardUiModel.paymentCardUiModel = it }
}
