package unnamed

/** The result of the OTP proof-of-presence start: its id, or the wording of what went wrong. */
data class OtpPopInitDomain(
    val popId: String = "",
    val errorMessage: String? = null
)
