/*
 * Holds an optional image id, a title, a description, optional notification info and a button
 * label, each with an empty or null default.
 */
package unnamed

data class ResultUiModel2(
    val imageId: Int? = null,
    val title: String = "",
    val description: String = "",
    val notificationInfo: String? = null,
    val button: String = ""
) {
    override fun toString(): String =
        "ResultUiModel(imageId=$imageId, title=$title, description=$description, notificationInfo=$notificationInfo, button=$button)"
}
