/*
 * Reads the store_menu_display boolean from remote config on each execute call.
 */
package unnamed

class StoreMenuDisplayCheck(val remoteConfig: RemoteConfig) {
    fun execute() = remoteConfig.getBoolean(STORE_MENU_DISPLAY)

    companion object {
        private const val STORE_MENU_DISPLAY = "store_menu_display"
    }
}
