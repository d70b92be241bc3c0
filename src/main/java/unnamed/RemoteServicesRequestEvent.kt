/*
 * Bundles a vin, an Int request code and a no-argument finishActivity callback.
 */
package unnamed

data class RemoteServicesRequestEvent(
    val vin: String,
    val requestCode: Int,
    val finishActivity: () -> Unit
)
