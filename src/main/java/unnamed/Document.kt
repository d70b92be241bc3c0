/*
 * Holds optional document metadata as strings, and every field defaults to null, so any of them
 * may be absent.
 */
package unnamed

data class Document (

val documentType: String? = null,

val fileName: String? = null,

val fileSize: String? = null,

val fileType: String? = null,

val localDate: String? = null,

val rDocId: String? = null,

val temporaryUrl: String? = null
)
