/*
 * Builds the consents settings screen model from the repository's person: a list of consent
 * toggles, the main email and a localized button label. invoke maps the person into
 * ConsentsSettingDomain. createConsents fetches the consent management config and, only when it is
 * non-null, appends the RCI consent first and then one consent per matching open id partner. Any
 * error from getPerson, or thrown while mapping, falls back to a model carrying only the button
 * label. All displayed texts come from wording via getOrKey.
 */
package com.pelderio.consents.settings.domain.usecase

import com.pelderio.consents.settings.domain.usecase.model.ProfileConsentManagementDomain
import com.pelderio.core.getOrKey
import unnamed.ConsentDomain
import unnamed.ConsentRepository as ConsentsRepository
import unnamed.ConsentsSettingDomain
import unnamed.PersonDomain
import io.reactivex.Single

class InitContentScreenConsentsSettingsUseCase(
    private val repository: ConsentsRepository,
    val wording: Map<String, String>,
) {

    operator fun invoke(): Single<ConsentsSettingDomain> =
        repository.getPerson().map { person ->
            val refEmail = person.emails?.firstOrNull { it.emailType == MAIN }
            ConsentsSettingDomain(
                createConsents(person),
                refEmail?.emailValue ?: EMPTY_STRING,
                wording.getOrKey(PROFILE_CONSENT_RCI_CTA)
            )
        }.onErrorReturn {
            ConsentsSettingDomain(
                btnValidate = wording.getOrKey(PROFILE_CONSENT_RCI_CTA)
            )
        }

    private fun createConsents(person: PersonDomain) =
        mutableListOf<ConsentDomain>().also {
            repository.getProfileConsentManagement()?.let { consentList ->
                addRciConsent(person, it, consentList)
                addOpenIdPartnerConsents(person, it, consentList)
            }
        }

    private fun addOpenIdPartnerConsents(
        person: PersonDomain,
        consents: MutableList<ConsentDomain>,
        consentList: ProfileConsentManagementDomain
    ) {
        consentList.openIdPartners?.forEach { openIDPartner ->
            person.digitalAgreements?.firstOrNull { it.agreementRecipient == openIDPartner.agreementRecipient }?.let { agreements ->
                consents.add(
                    ConsentDomain(
                        agreements.agreementRecipient!!,
                        wording.getOrKey(openIDPartner.titleWordingKey),
                        wording.getOrKey(openIDPartner.textWordingKey),
                        wording.getOrKey(GENERIC_YES),
                        wording.getOrKey(GENERIC_NO),
                        state = agreements.agreementValue ?: false
                    )
                )
            }
        }
    }

    private fun addRciConsent(
        person: PersonDomain,
        consents: MutableList<ConsentDomain>,
        consentList: ProfileConsentManagementDomain
    ) {
        val agreements = person.agreements
        // When rciConsent is false, no RCI entry is added, whatever the person's agreements hold.
        if (consentList.rciConsent) {
            val rciAgreements = agreements?.firstOrNull { a -> a.agreementType == RCI_SHARING }
            consents.add(
                ConsentDomain(
                    RCI,
                    wording.getOrKey(PROFILE_CONSENTS),
                    wording.getOrKey(PROFILE_CONSENTS_RCI_DESCRIPTION),
                    wording.getOrKey(GENERIC_YES),
                    wording.getOrKey(GENERIC_NO),
                    rciAgreements?.agreementValue ?: false
                )
            )
        }
    }

    /**
     * Wording keys, plus fixed identifiers that are compared against the person's data.
     */
    companion object {
        private const val MAIN = "MAIN"
        private const val EMPTY_STRING = ""
        private const val RCI = "RCI"
        private const val RCI_SHARING = "RENAULTRCISHARING"
        private const val PROFILE_CONSENTS = "profile_consents"
        private const val PROFILE_CONSENTS_RCI_DESCRIPTION = "profile_consents_rci_description"
        private const val PROFILE_CONSENT_RCI_CTA = "profile_consents_rci_cta"
        private const val GENERIC_YES = "generic_yes"
        private const val GENERIC_NO = "generic_no"
    }
}
