/*
 * Holds optional parsed error fields, each defaulting to null when absent.
 */
package unnamed

data class EvParsedError (
    val code:                   Int?    = null,
    val messageErrorCode:       String? = null,
    val errorMessageErrorCode:  String? = null
)
