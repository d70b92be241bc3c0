/*
 * Sends changed consent toggles to the repository as a patch and turns the outcome into a user
 * message. execute builds the scope from the optional vin, then createPatch splits the map. The
 * RCI key goes to a replace operation on agreements, and every other key goes to one on
 * digitalAgreements carrying that key and the scope. Success yields the success wording, while any
 * error yields the error banner wording instead of failing the Single.
 */
package com.pelderio.consents.settings.domain.usecase

import com.pelderio.consents.settings.domain.usecase.model.PatchConsent
import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.core.getOrKey
import java.util.Locale
import unnamed.AgreementsResult
import unnamed.ConsentRepository as ConsentsRepository
import io.reactivex.Single

class UpdateAgreementsUseCase(
    private val repository: ConsentsRepository,
    val wording: Map<String, String>,
    private val appName: String
) {

    fun execute(mapChangedConsents: Map<String, Boolean>, vin: String?): Single<AgreementsResult> {
        val scope = createAgreementScopes(vin)
        val patch = createPatch(mapChangedConsents, scope)
        return repository.updateAgreements(patch)
            .map { AgreementsResult(wording.getOrKey(ALERTS_CHANNEL_REGISTER_SUCCESS)) }
            .onErrorReturn { AgreementsResult(null, wording.getOrKey(GENERIC_ERROR_BANNER_MESSAGE)) }
    }

    /**
     * A null vin gives an empty scope; otherwise the scope is a single-element list.
     */
    private fun createAgreementScopes(vin: String?) =
        mutableListOf<String>().also { vin?.let { scope -> it.add(scope) } }.toList()

    private fun createPatch(consentChangedMap: Map<String, Boolean>, scope: List<String>) =
        mutableListOf<PatchUnitDomain>().also {
            val agreements =
                PatchUnitDomain("replace", "agreements")
            val digitalAgreements =
                PatchUnitDomain(
                    "replace",
                    "digitalAgreements"
                )
            consentChangedMap.forEach { consentChanged ->
                if (consentChanged.key == RCI) {
                    // The map value becomes the consent state, and appName is sent in uppercase.
                    agreements.value.add(
                        PatchConsent(
                            "RENAULTRCISHARING",
                            consentChanged.value,
                            appName.uppercase(Locale.getDefault())
                        )
                    )
                } else {
                    digitalAgreements.value.add(
                        PatchConsent(
                            "PARTNERSHARING",
                            consentChanged.value,
                            appName.uppercase(Locale.getDefault()),
                            consentChanged.key,
                            scope
                        )
                    )
                }
            }

            // Operations with no entries are left out, so an empty input map yields an empty patch
            // list; for example, only {RCI=true} gives just the agreements operation.
            if (agreements.value.isNotEmpty()) {
                it.add(agreements)
            }
            if (digitalAgreements.value.isNotEmpty()) {
                it.add(digitalAgreements)
            }
        }.toList()

    companion object {
        private const val RCI = "RCI"
        private const val ALERTS_CHANNEL_REGISTER_SUCCESS = "alerts_channel_register_success"
        private const val GENERIC_ERROR_BANNER_MESSAGE = "generic_error_banner_message"
    }
}
