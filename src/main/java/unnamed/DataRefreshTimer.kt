package unnamed

class DataRefreshTimer(val remoteConfig: RemoteConfig) {

    /**
     * @return The time interval to wait between 2 refresh of data, in milliseconds.
     */
    fun execute(): Int {
        // Falls back to 60 seconds when the remote value is 0
        val frequencyInSeconds = remoteConfig.getLong("data_refresh_timer").toInt().let {
            if (it == 0) 60 else it
        }
        // Example: 30 gives 30000 ms. The product is an Int, so inputs above 2147483 seconds wrap.
        return frequencyInSeconds * ONE_SECOND_IN_MILLISECONDS
    }

    private companion object {
        const val ONE_SECOND_IN_MILLISECONDS = 1000
    }
}
