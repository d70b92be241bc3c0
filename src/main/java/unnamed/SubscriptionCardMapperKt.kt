/*
 * Maps the payment method UI model to its domain form, copying the subscription ID and card ID.
 */
package unnamed

fun UpdateSubscriptionPaymentMethodUiModel.toDomain() = SubscriptionPaymentMethod(this.subscriptionId, this.cardId)
