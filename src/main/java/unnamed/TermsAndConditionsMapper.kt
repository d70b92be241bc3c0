/*
 * Builds the terms-and-conditions rows shown for a pass: one row per translation, then a fixed
 * geolocation-sharing row.
 */
package unnamed

import com.pelderio.core.getOrKey
import java.util.Locale

public class TermsAndConditionsMapper(private val wording: kotlin.collections.Map<String, String>) {

    public fun execute(zePassInfoDomain: ZePassInfoDomain): List<TermsAndConditionsItem>  {
        val termsList = ArrayList<TermsAndConditionsItem>()
        // If termsAndConditionsDetails is null, only the geolocation row is returned. A provider
        // named "Foo" gives the key mobilize_accept_terms_foo. Locale.ROOT keeps the key the same
        // on any device locale. A null name becomes "null" in the template.
        zePassInfoDomain.termsAndConditionsDetails?.forEach { translation ->
            val stateDomain = zePassInfoDomain.statuses?.find { it.serviceProviderId == translation.serviceProviderId }
            termsList.add(
                TermsAndConditionsItem(
                    textAppearance = wording.getOrKey("mobilize_accept_terms_${translation.serviceProviderName?.lowercase(Locale.ROOT)}"),
                    showTermsAndCondition = stateDomain?.acceptanceStatus != "Accepted",
                    termsAndConditionUrl = translation.url.safe()
                )
            )
        }
        // Always added last and always shown, with no URL.
        termsList.add(
            TermsAndConditionsItem(
                textAppearance = wording.getOrKey("mobilize_accept_geolocation_sharing"),
                showTermsAndCondition = true,
                termsAndConditionUrl = ""
            )
        )
        return termsList
    }

    private companion object
}
