package unnamed

/**
 * The click on a sign-in or sign-up button, told apart by the authentication flavour in force
 * (AuthFlowRouter.handleButtonClick).
 */
interface AuthTypeClickHandler {
    fun handleSasAuthClick()

    fun handleBasicAuthClick()
}
