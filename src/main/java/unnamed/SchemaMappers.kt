/*
 * Extension functions that copy booking domain models field by field into the bookservice schema
 * classes; each call builds a new schema object.
 */
package unnamed

import com.bradeza.bookservice.data.model.AfterSalesSchema
import com.bradeza.bookservice.data.model.ClientSchema
import com.bradeza.bookservice.data.model.DealerSchema
import com.bradeza.bookservice.data.model.LeadInfoSchema
import com.bradeza.bookservice.data.model.OwnedVehicleSchema

fun AfterSales.toSchemas(): AfterSalesSchema {
    return AfterSalesSchema(operations)
}

fun Client.toSchemas(): ClientSchema {
    // Arguments are positional, so their order must match ClientSchema's constructor parameters;
    // swapping two fields of the same type would still compile.
    return ClientSchema(
        firstName,
        lastName,
        email,
        mobilePhone,
        language,
        comment,
        appointmentDate,
        appointmentStartTime,
        appointmentEndTime,
        preferredAvailabilityWeek,
        preferredAvailabilityTimeStart,
        preferredAvailabilityTimeEnd,
        clientRequestDescription,
    )
}

fun Dealer2.toSchemas(): DealerSchema {
    return DealerSchema(dealerOfInterest)
}

fun LeadInfo.toSchemas(): LeadInfoSchema {
    // Named arguments here keep the mapping independent of LeadInfoSchema's parameter order.
    return LeadInfoSchema(
        leadCountry = leadCountry,
        leadFormName = leadFormName,
        context = context,
        leadSubmissionId = leadSubmissionId,
        leadSubmissionTimestamp = leadSubmissionTimestamp,
        platformBrand = platformBrand,
    )
}

fun OwnedVehicle.toSchemas(): OwnedVehicleSchema {
    return OwnedVehicleSchema(brand, mileage, model, vin)
}
