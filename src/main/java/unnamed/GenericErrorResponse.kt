/*
 * Mutable pair of nullable type and error strings, with data-class equality and copy.
 */
package unnamed

data class GenericErrorResponse(
    var type: String?,

    var error: String?
)
