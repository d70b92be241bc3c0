/*
 * Phone record whose fields all default to null, so it can be built partially.
 */
package unnamed

data class PhoneDomain(
    val phoneValue: String? = null,
    val phoneType: String? = null,
    val areaCode: String? = null,
    val creationDate: String? = null,
    val modificationDate: String? = null
)
