package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.TermsAndConditionsDetailsSchema

/**
 * A service provider's terms and conditions document as the payment card screens use it.
 */
class TermsAndConditionsDetailsMapper {
    fun toDomain(schema: TermsAndConditionsDetailsSchema): TermsAndConditionsDetailsDomain =
        TermsAndConditionsDetailsDomain(
            hostingType = schema.hostingType,
            url = schema.url,
            version = schema.version,
            dateTime = schema.dateTime,
            serviceProviderId = schema.serviceProviderId,
            serviceProviderName = schema.serviceProviderName,
            serviceType = schema.serviceType
        )
}
