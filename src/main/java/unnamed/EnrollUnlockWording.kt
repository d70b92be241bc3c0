package unnamed

/**
 * Texts of the unlock car enrollment screen: its header, the two lock options and the results.
 */
data class EnrollUnlockWording(
    val header: String,
    val description: String,
    val unlockedOnlyOption: String,
    val alsoLockedOption: String,
    val successMessage: String,
    val genericError: String,
    val timeoutError: String
)
