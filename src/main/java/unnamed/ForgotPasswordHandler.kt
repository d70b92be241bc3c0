/*
 * Contract with two forgot-password entry points, one plain and one Sas.
 */
package unnamed

interface ForgotPasswordHandler {
    fun handleForgotPassword()
    fun handleSasForgotPassword()
}
