/*
 * States of one send-invoice-by-email request: sending, sent, or failed with a display message.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list

sealed class SendInvoiceByEmailState {
    object SendInvoiceSending : SendInvoiceByEmailState()
    object SendInvoiceSent : SendInvoiceByEmailState()
    data class Error(
        val message: String
    ) : SendInvoiceByEmailState()
}
