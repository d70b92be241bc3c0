/*
 * Reports whether the remote config boolean "radio_code" is switched on.
 */
package unnamed

class RadioCodeChecker(val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean("radio_code")
}
