/*
 * Reports whether the trusted_device_calendars remote config flag is on.
 */
package unnamed

class TrustedDeviceCalendarsUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean("trusted_device_calendars")

    companion object
}
