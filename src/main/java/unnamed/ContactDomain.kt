/*
 * Holds an optional contact phone number, which is null unless a value is given.
 */
package unnamed

data class ContactDomain(
    val phone: String? = null
)
