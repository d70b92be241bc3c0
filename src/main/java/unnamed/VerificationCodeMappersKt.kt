/*
 * Turns a verification code response into the UI model, keeping only its error code.
 */
package unnamed

internal fun VerificationCodeResponse.toVerificationCodeUIModel() = VerificationCodeModel(
    errorCode = this.errorCode
)
