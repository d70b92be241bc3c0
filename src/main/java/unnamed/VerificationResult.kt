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
    data class Succeed(val rid: String) : VerificationResult

    /**
     * Failure result
     *
     * @property reason failure reason
     */
    data class Failed(val reason: String) : VerificationResult
}
