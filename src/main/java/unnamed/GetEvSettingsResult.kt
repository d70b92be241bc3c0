package unnamed

/**
 * The car's EV settings as read for a charge command: the settings, or the error wording to show.
 */
sealed class GetEvSettingsResult {
    data class Success(val evSettingsDomain: EvSettingsDomain) : GetEvSettingsResult()
    data class Failure(val message: String) : GetEvSettingsResult()
}
