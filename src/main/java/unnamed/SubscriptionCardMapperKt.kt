package unnamed

/**
 * Maps only subscriptionId and cardId to the domain model.
 */
fun UpdateSubscriptionPaymentMethodUiModel.toDomain() = UpdateSubscriptionPaymentMethod(this.subscriptionId, this.cardId)
