/*
 * Builds the DealerFormSchema lead request from a user's DealerForm. It combines the form fields
 * with the app locale from localUtils, brand strings from resources and fixed lead metadata
 * values. The result has client, dealer, lead info and owned vehicle sections.
 */
package unnamed

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.carrepo.models.dealers.write.ClientSchema
import com.pelderio.carrepo.models.dealers.write.DealerFormSchema
import com.pelderio.carrepo.models.dealers.write.DealerSchema
import com.pelderio.carrepo.models.dealers.write.LeadInfoSchema
import com.pelderio.carrepo.models.dealers.write.OwnedVehicleSchema
import java.util.Calendar
import java.util.Locale

class DealerFormSchemaFactory(
    val localUtils: LocalUtils,
    val brand: String,
    val context: Context,
) {

    /**
     * A getter, not a stored value: each access reads the string resources again.
     */
    private val descriptionBrand: DealerBrand
        get() = DealerBrand(
            platformBrand = brand.uppercase(Locale.ROOT),
            contextBrand = context.getString(R.string.context_app),
            leadFormName = context.getString(R.string.leadFormName),
            brandCode = context.getString(R.string.brandCode),
        )

    fun toDealerFormSchema(dealerForm: DealerForm): DealerFormSchema {
        // The getter is copied into a local so that the resources are read once per call. All
        // brand fields of one request then come from the same snapshot.
        val descriptionBrand = descriptionBrand
        // The ?: fallbacks apply only when the matching DealerBrand field is null.
        // leadSubmissionId joins brandCode, localLanguage and the current timestamp in base 36,
        // then uppercases the result. For example, brandCode "AB", localLanguage "fr" and
        // timestamp 71 (base 36 "1z") give "ABFR1Z".
        return DealerFormSchema(
            client = ClientSchema(
                clientRequestDescription = dealerForm.message,
                email = dealerForm.email,
                firstName = dealerForm.firstname,
                language = localUtils.locale.language.uppercase(Locale.getDefault()),
                lastName = dealerForm.lastname,
                mobilePhone = dealerForm.mobilePhone
            ),
            dealer = DealerSchema(
                dealerOfInterest = dealerForm.birdId
            ),
            leadInfo = LeadInfoSchema(
                context = descriptionBrand.contextBrand ?: "myr-app",
                device = "mobile",
                leadCountry = dealerForm.leadCountryCode,
                leadFormName = descriptionBrand.leadFormName ?: "ONE-MYR",
                leadProvider = "ONE",
                leadSource = "INTERNET",
                leadSubmissionId = "${descriptionBrand.brandCode}${localUtils.localLanguage}${DateFormatter.getTimestampNow().toString(36)}"
                    .uppercase(Locale.getDefault()),
                leadSubmissionTimestamp = DateFormatter.formatToServerTime(Calendar.getInstance()),
                platformBrand = descriptionBrand.platformBrand ?: "RENAULT",
                typeOfInterest = "General request",
                subTypeOfInterest = "APV"
            ),
            ownedVehicle = OwnedVehicleSchema(
                brand = dealerForm.vehicleBrand,
                vin = dealerForm.vehicleVIN
            )
        )
    }
}
