/*
 * Converts a network terms-and-conditions schema into its domain form by copying four fields
 * across.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.TermsAndConditionsDetailsSchema

class TermsAndConditionsMapper {

	/**
	 * Values pass through unchanged, with no defaults or checks, so the domain object mirrors the
	 * schema.
	 */
	fun toDomain(termsAndConditionsDetailsSchema: TermsAndConditionsDetailsSchema) = TermsAndConditionsDetailsDomain(
		hostingType = termsAndConditionsDetailsSchema.hostingType,
		url = termsAndConditionsDetailsSchema.url,
		serviceProviderId = termsAndConditionsDetailsSchema.serviceProviderId,
		serviceProviderName = termsAndConditionsDetailsSchema.serviceProviderName
	)
}
