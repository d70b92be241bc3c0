package unnamed

/** What asking Google Play for an integrity token gave. */
sealed class IntegrityTokenFetchResult {
    data class Token(val integrityToken: String) : IntegrityTokenFetchResult()

    data class NoNetwork(val noNetwork: Boolean) : IntegrityTokenFetchResult()

    /** A Play Store error code that the user can act on (update Play services, sign in, ...). */
    data class ErrorCode(val errorCode: Int) : IntegrityTokenFetchResult()

    data class Failure(val message: String) : IntegrityTokenFetchResult()
}
