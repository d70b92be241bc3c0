/*
 * Extension functions that copy fields one-to-one between auth and token result types and their UI
 * models, with token mapping in both directions.
 */
package unnamed

fun AuthResult.toLoginResponseUIModel(): LoginResponseUiModel {
    return with(this) {
        LoginResponseUiModel(this.errorCode, this.errorDetails, this.uid)
    }
}

fun TokenResponseUiModel.toTokenResponse(): TokenResponse {
    return with(this) {
        // Arguments are positional, so their order must match TokenResponse's constructor
        // parameters.
        TokenResponse(this.errorCode, this.errorDetails, this.token, this.timestamp)
    }
}

fun TokenResponse.toTokenResponseUIModel(): TokenResponseUiModel {
    return with(this) {
        TokenResponseUiModel(this.errorCode, this.errorDetails, this.token, this.timestamp)
    }
}
