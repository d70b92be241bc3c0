package unnamed

/**
 * Sealed, so a when over it needs only Succeed and Failed.
 */
sealed interface VerificationResult {
    /**
     * Success result
     *
     * @property rid rid
     */
    data class Success(val rid: String) : VerificationResult

    /**
     * Failure result
     *
     * @property reason failure reason
     */
    data class Failure(val reason: String) : VerificationResult
}
