package unnamed

/**
 * True when the guide SDK holds at least one downloaded guide, so the interactive guide can be
 * offered offline.
 */
class AreGuidesDownloadedUseCase(private val vehicleGarageManager: VehicleGarageManager) {
    fun execute(): Boolean = vehicleGarageManager.getAllDownloadedGuides().isNotEmpty()
}
