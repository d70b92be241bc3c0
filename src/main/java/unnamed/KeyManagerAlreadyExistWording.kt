/*
 * Immutable holder of four wording strings, compared and copied by value.
 */
package unnamed

data class KeyManagerAlreadyExistWording(
    val title: String,
    val adminAlreadyExistTitle: String,
    val supportMessage: String,
    val backHomeCta: String
)
