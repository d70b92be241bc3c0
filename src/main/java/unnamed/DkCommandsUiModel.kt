package unnamed

/**
 * The digital key commands of the offline car page: shown only when the virtual key is enabled in
 * the remote config and activated on this device; the messages of the last command's snackbar.
 */
data class DkCommandsUiModel(
    val isDKRemoteConfigEnabled: Boolean = false,
    val isDKActivated: Boolean = false,
    val carPageRemoteUiModel: List<CarPageRemoteUiModel> = emptyList(),
    val commandSuccess: String? = null,
    val commandFail: String? = null,
)
