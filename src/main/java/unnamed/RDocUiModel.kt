/*
 * Holds an optional temporary URL and file name, both null by default.
 */
package unnamed

data class RDocUiModel(val temporaryUrl: String? = null, val fileName: String? = null)
