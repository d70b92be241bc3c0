/*
 * Flattens login credentials into a map of string fields.
 */
package unnamed

/**
 * Login request body.
 */
data class GLoginRequest(
    val loginId: String,
    val password: String,
    val apikey: String,
    val sessionExpiration: Long = 86400L
) {
    /**
     * apikey goes out under the key Apikey; sessionExpiration becomes its decimal string, 86400
     * unless set.
     */
    fun toMap(): Map<String, String> = mapOf(
        "loginId" to loginId,
        "password" to password,
        "Apikey" to apikey,
        "sessionExpiration" to sessionExpiration.toString()
    )
}
