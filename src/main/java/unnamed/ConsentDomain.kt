/*
 * Immutable consent entry holding its title, body, button texts and boolean state.
 */
package unnamed

data class ConsentDomain(
    val id: String,
    val title: String,
    val text: String,
    val approveText: String,
    val declineText: String,
    val state: Boolean
) {

}
