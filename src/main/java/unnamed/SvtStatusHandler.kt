package unnamed

/** A car status entry told whether the car's stolen vehicle tracking (SVT) is on. */
interface SvtListener {
    fun onSvtActivated()
    fun onSvtDesactivated()
}

object SvtStatusHandler {
    /** true: SVT on; false: SVT off; null (no car): the listener is not told. */
    fun handleSvtStatus(listener: SvtListener, svtActivated: Boolean?) {
        when (svtActivated) {
            true -> listener.onSvtActivated()
            false -> listener.onSvtDesactivated()
            null -> Unit
        }
    }
}
