/*
 * Holds a vehicle's brand, mileage, model and vin, each optional and null by default.
 */
package unnamed

data class OwnedVehicle(
        val brand: String? = null,
        val mileage: Long? = null,
        val model: String? = null,
        val vin: String? = null
)
