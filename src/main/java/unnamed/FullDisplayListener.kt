package unnamed

/**
 * Listener that can be used in full screen show.
 */
interface FullDisplayListener {

    /**
     * Followed full display visibility for listeners.
     * @param fullDisplay is the current visibility state.
     */
    fun onFullDisplayChanged(fullDisplay: Boolean)
}
