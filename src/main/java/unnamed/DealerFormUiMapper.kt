/*
 * Builds a DealerFormUi from the bird id, the user's contact details, the vehicle data and a
 * country code.
 */
package unnamed

import android.app.Application
import java.util.Locale

class DealerFormUiMapper(val app: Application) {

    fun toDealerFormUi(
        birdId: String,
        userDetails: UserDetailsUiModel,
        vehicleModel: String? = "",
        vehicleVin: String? = "",
        country: String
    ): DealerFormUi {
        // Locale("", country) reads country as a region code, and getDisplayCountry in English
        // turns it into a name such as "FR" → "France". The vehicle model fills vehicleBrand.
        return DealerFormUi(
            birdId = birdId,
            leadCountry = Locale("", country).getDisplayCountry(Locale("en", "")),
            firstName = userDetails.firstName,
            lastName = userDetails.lastName,
            email = userDetails.email,
            mobilePhone = userDetails.mobilePhone,
            message = userDetails.message,
            vehicleBrand = vehicleModel,
            vehicleVin =  vehicleVin
        )
    }
}
