package unnamed

/** Whether this device has passed the integrity check once. */
interface DeviceEligibilityStore {
    fun createOrUpdate(status: Boolean)

    fun read(): Boolean
}
