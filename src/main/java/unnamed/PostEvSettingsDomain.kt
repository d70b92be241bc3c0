/*
 * Fields describing a posted EV settings command and its status.
 */
package unnamed

data class PostEvSettingsDomain(
    val requestId: String?,
    val commandId: String,
    val traceId: String?,
    val type: String,
    val status: String
)
