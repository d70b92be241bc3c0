package unnamed

/**
 * The password check of the sign-up form, under the rules of the authentication flavour in force
 * (AuthFlowRouter.handlePassword).
 */
interface SasPasswordValidator {
    fun isSasPassValid(): Boolean

    fun isBasicPassValid(): Boolean
}
