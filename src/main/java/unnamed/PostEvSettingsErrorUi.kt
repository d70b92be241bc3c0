package unnamed

/**
 * What the screen shows when posting the EV settings failed: the error wording.
 */
sealed class PostEvSettingsErrorUi {
    data class Error(val message: String) : PostEvSettingsErrorUi()
}
