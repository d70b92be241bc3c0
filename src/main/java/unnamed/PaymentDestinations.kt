package unnamed

/**
 * The routes of the payment card screens (PaymentCardActivity's NavHost). The screens and the start
 * destination the activity's view model picks all name these routes.
 */
sealed class PaymentDestinations(val destination: String) {
    object CardsList : PaymentDestinations("cards_list")
    object Placeholder : PaymentDestinations("placeholder")
    object AddCard : PaymentDestinations("add_card")
    object Result : PaymentDestinations("result")
    object EditPaymentMethod : PaymentDestinations("edit_payment_method")
    object CardRename : PaymentDestinations("card_rename")
}
