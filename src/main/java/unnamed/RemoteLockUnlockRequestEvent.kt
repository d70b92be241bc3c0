package unnamed

/**
 * A lock (locked = false: the car shows unlocked) or unlock order of the legacy lock/unlock page
 * sent over a JWT protocol; the callback closes the page once the order is handled.
 */
data class RemoteLockUnlockRequestEvent(
    val vin: String,
    val locked: Boolean,
    val dateFormat: String,
    val requestCode: Int,
    val callback: () -> Unit
)
