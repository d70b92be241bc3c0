package unnamed

/**
 * The id token of the signed-in account as the sign-in flow passes it on; its third component is
 * the token itself.
 */
data class TokenResponseUiModel(
    val errorCode: Int,
    val errorDetails: String?,
    val token: String?,
    val timestamp: String?,
)

/** Throws as validateTokenResponse does: a non-zero code, then a missing token. */
fun validateTokenResponseUIModel(tokenResponseUiModel: TokenResponseUiModel) =
    validateTokenResponse(tokenResponseUiModel.toTokenResponse())
