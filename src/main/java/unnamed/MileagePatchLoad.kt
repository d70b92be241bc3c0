/*
 * Value holder pairing a VIN with a Long mileage, with data-class equality and copy.
 */
package unnamed

data class MileagePatchLoad(
    val vin: String,
    val mileage: Long,
)
