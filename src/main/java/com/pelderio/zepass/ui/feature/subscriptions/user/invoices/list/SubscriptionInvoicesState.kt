/*
 * States of the invoice list screen: loading, a loaded flat list of invoice references with its
 * wording, or an error that carries the full wording model instead of only its invoices part.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list

import unnamed.InvoiceReference
import unnamed.InvoiceItemUiModel as InvoicesUiModel
import unnamed.InvoiceUiModel as SubscriptionInvoicesWordingUiModel

sealed class SubscriptionInvoicesState {
    object SubscriptionInvoicesLoadingState : SubscriptionInvoicesState()
    data class Success(
        val data: List<InvoiceReference>,
        val uiWording: InvoicesUiModel
    ) : SubscriptionInvoicesState()

    data class Error(
        val subscriptionInvoicesWordingUiModel: SubscriptionInvoicesWordingUiModel
    ) : SubscriptionInvoicesState()
}
