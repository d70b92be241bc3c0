/*
 * Copies each online/offline value into the activity's networkViewModel.isInternetAvailable.
 */
package com.accenture.bradeza.activities

// Network state event handler.
class NetworkChangeHandler(private val activity: MainActivity) {
    fun handle(isOnline: Boolean) {
        activity.networkViewModel.isInternetAvailable.value = isOnline
    }
}
