package unnamed

/**
 * Labels of the remote-control buttons, in the order CarRemoteControlWording passes them.
 */
data class RemoteControlWording(
    val doorsTitle: String,
    val lockTitle: String,
    val unlockTitle: String,
    val lockSubtitle: String,
    val unlockSubtitle: String,
    val unknownStateTitle: String,
    val hornTitle: String,
    val activatedSubtitle: String,
    val lightsTitle: String,
    val lightsSubtitle: String,
    val loadingText: String,
)
