package unnamed

/**
 * An address entry form (PostCodeSearchFragment): the address its fields hold, and the check of
 * those fields that the screens holding it run before they read them.
 */
interface AddressForm {
    val country: String?
    val address: String?
    val city: String?
    val postcode: String?

    fun validateFormInputs()
}
