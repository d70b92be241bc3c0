/*
 * Callbacks the owner of a bottom sheet implements, one for each sheet state; the error callback
 * carries its message.
 */
package unnamed

internal interface BottomSheetStateListener {
    fun onDeployedListener()
    fun onCollapsedListener()
    fun onErrorListener(errorMessage: String)
    fun onPrivacyNotSharedListener()
    fun onNoLocationListener()
    fun onLoadingListener()
    fun onPrivacyGeoloOffListener()
}
