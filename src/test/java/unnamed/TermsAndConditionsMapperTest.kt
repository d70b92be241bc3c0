/*
 * Runs the mapper on two providers, Alpha with acceptance "Accepted" and Beta with "Pending". The
 * wording map supplies each row's text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment cards list asks for the terms of each provider not yet accepted, then for geolocation sharing. */
class TermsAndConditionsMapperTest {

    @Test
    fun onlyTheProvidersNotYetAcceptedAreShownThenTheGeolocationRow() {
        val wording = mapOf(
            "mobilize_accept_terms_alpha" to "Accept Alpha",
            "mobilize_accept_terms_beta" to "Accept Beta",
            "mobilize_accept_geolocation_sharing" to "Share my location",
        )
        val info = ZePassInfoDomain(
            termsAndConditionsDetails = listOf(
                TermsAndConditionsDetailsDomain(url = "https://alpha/terms", serviceProviderId = "1", serviceProviderName = "Alpha"),
                TermsAndConditionsDetailsDomain(url = "https://beta/terms", serviceProviderId = "2", serviceProviderName = "Beta"),
            ),
            statuses = listOf(
                ServiceProviderStatus(acceptanceStatus = "Accepted", serviceProviderId = "1", serviceProviderName = "Alpha", serviceType = "charge"),
                ServiceProviderStatus(acceptanceStatus = "Pending", serviceProviderId = "2", serviceProviderName = "Beta", serviceType = "charge"),
            ),
        )

        val rows = TermsAndConditionsMapper(wording).execute(info)

        // There are three rows, one per provider in the given order plus the geolocation row last.
        // Accepted Alpha still gets a row.
        assertEquals(listOf("Accept Alpha", "Accept Beta", "Share my location"), rows.map { it.textAppearance })
        // Alpha's row hides its terms and Beta's shows them, so acceptance decides visibility
        // rather than presence.
        assertEquals(listOf(false, true, true), rows.map { it.showTermsAndCondition })
        // The geolocation row has no terms, so its URL is empty.
        assertEquals(listOf("https://alpha/terms", "https://beta/terms", ""), rows.map { it.termsAndConditionUrl })
        // No row starts checked, not even accepted Alpha.
        assertEquals(listOf(false, false, false), rows.map { it.checked })
    }
}
