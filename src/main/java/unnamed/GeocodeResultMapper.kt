package unnamed

import com.bradeza.googleservices.models.geocode.Result

/**
 * A geocoding result as the app's Address: its formatted address.
 */
fun Result.toAddress() = Address(formattedAddress)
