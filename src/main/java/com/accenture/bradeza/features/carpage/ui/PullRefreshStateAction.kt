/*
 * Handles a pull-to-refresh gesture by reading the current connectivity state and the view model's
 * refresh timing on the fragment.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.runtime.State

internal class PullRefreshStateAction(
    private val isInternetAvailable: State<Boolean?>,
    private val fragment: CarPageFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Only true counts as online, so false and null (unknown) both take the offline path.
        if (isInternetAvailable.value == true) {
            // Refresh only once the configured interval has elapsed since the last refresh
            if (System.currentTimeMillis() - fragment.carPageViewModel.lastRefreshUpdateTime >= fragment.carPageViewModel.dataRefreshTimerInMilliseconds) {
                // With the last refresh at 10,000 ms and an interval of 30,000 ms, a pull at
                // 25,000 ms gives 15,000, which is below the interval, so nothing happens.
                fragment.refreshMecanism()
            }
        } else {
            // The false argument is passed on unchanged to the fragment's offline launcher.
            fragment.launchCarpageOfflineActivity(false)
        }
    }
}
