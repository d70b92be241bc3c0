package unnamed

// Thread-local override of the parking implementation for the current thread.
private val parkingOverride = ThreadLocal<Parker<Thread>>()

/**
 * Without an override for this thread, the shared ThreadParker is used.
 */
fun getParkingImpl(): Parker<Thread> =
    parkingOverride.get() ?: ThreadParker.instance

/**
 * Returns `true` if parking is allowed, and returns `false` if calling `Thread.park()` is prohibited.
 */
val isParkingAllowed: Boolean
    get() = getParkingImpl() !== ProhibitedParker.instance

// Prohibits parking on the current thread
fun prohibitParking() {
    // Applies only to the calling thread; other threads keep their parker.
    parkingOverride.set(ProhibitedParker.instance)
}
