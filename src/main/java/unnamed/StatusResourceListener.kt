package unnamed

/**
 * Receives the changes of the status panel's items, one method an item type; each returns null when
 * the panel does not show that item.
 */
interface StatusResourceListener {
    fun onDynamicMileageChanged(response: StatusResourceUpdater): Unit?
    fun onFuelAutonomyChange(response: StatusResourceUpdater): Unit?
    fun onHybridAutonomyChange(response: StatusResourceUpdater): Unit?
    fun onManualMileageChanged(response: StatusResourceUpdater): Unit?
    fun onLockUnlockChanged(response: StatusResourceUpdater): Unit?
    fun onPluggedUnpluggedChanged(response: StatusResourceUpdater): Unit?
}
