package unnamed

import com.pelderio.help.data.models.CaseDetailsSchema
import com.pelderio.help.data.models.CaseFormDetailsSchema
import com.pelderio.help.data.models.ClientSchema
import com.pelderio.help.data.models.OwnedVehicleSchema

/**
 * The case the form sends to the help desk (SubmitCaseFormUseCase): its subject, sub-purpose and
 * message, the user who writes (the account's person and the details of step 3) and the chosen car.
 */
fun PurposeSrcItemUiModel.toCaseFormSrc(preferencesManager: PreferencesManager, country: String, brand: String) =
    CaseFormDetailsSchema(
        caseDetails = CaseDetailsSchema(
            type = codeValue,
            subject = caseSubPurpose,
            origin = "App",
            subSource = brand,
            caseFrom = country,
            caseDescription = caseSubPurposeDescription,
        ),
        client = ClientSchema(
            personId = preferencesManager.personId,
            firstName = person?.firstName,
            lastName = person?.lastName,
            email = person?.email,
            mobilePhone = person?.mobilePhone,
        ),
        ownedVehicle = if (caseIsCarDisplayed) OwnedVehicleSchema(vin = preferencesManager.currentVin, brand = brand) else null,
    )
