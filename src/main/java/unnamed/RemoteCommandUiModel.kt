package unnamed

/** A command sent to the car (PostEvSettingsDomain): its ids, its type and its status. */
data class RemoteCommandUiModel(
    val commandRequestId: String?,
    val commandId: String,
    val traceId: String?,
    val command: String,
    val status: String,
)
