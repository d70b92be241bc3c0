/*
 * Holds an error code, and toString prints it under the name VerificationCodeUIModel.
 */
package unnamed

data class VerificationCodeModel(

    val errorCode: Int,

    ) {
    override fun toString(): String {
        return "VerificationCodeUIModel(errorCode=$errorCode)"
    }
}
