/*
 * Holds a customer session's details, where every field and each document entry may be null.
 */
package unnamed

data class CustomerSession(
    val appointmentDateTime: String?,
    val interventions: List<String>?,
    val url: String?,
    val step: String?,
    val status: String?,
    val address: String?,
    val documents: List<DocumentInfo?>?
)
