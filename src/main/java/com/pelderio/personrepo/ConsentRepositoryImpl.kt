/*
 * Reads and updates the stored person and their agreements. getPerson loads the local record by
 * the id kept under PERSON_ID. updateAgreements patches the person using that id and the
 * WIRED_COUNTRY value, saves the returned person locally and copies its country to USER_COUNTRY.
 * It then maps the person to the domain type. The consent-management settings come directly from
 * remote config.
 */
package com.pelderio.personrepo

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.consents.settings.domain.usecase.model.ProfileConsentManagementDomain
import unnamed.ConsentRepository
import unnamed.KeyValueStore2
import unnamed.PersonDomain
import unnamed.PersonLocalDataSource
import unnamed.PersonPatcher
import unnamed.Preferences2
import unnamed.RemoteConfig
import io.reactivex.Single
import unnamed.toPersonDomain

class ConsentRepositoryImpl(
    private val personDataSource: PersonLocalDataSource,
    private val agreementDataSource: PersonPatcher,
    private val stringPreferenceStore: KeyValueStore2,
    private val preferencesManager: Preferences2,
    private val remoteConfig: RemoteConfig
) : ConsentRepository {

    override fun getPerson(): Single<PersonDomain> {
        return personDataSource.getPerson(getPersonId())
    }

    private fun getCountry(): String {
        // A missing key gives an empty string, which is passed on unchanged.
        return stringPreferenceStore.read("WIRED_COUNTRY") ?: ""
    }

    private fun getPersonId(): String {
        return stringPreferenceStore.read("PERSON_ID") ?: ""
    }

    override fun updateAgreements(patchUnits: List<PatchUnitDomain>): Single<PersonDomain> {
        // The id and country are read when updateAgreements is called, not when the Single is
        // subscribed.
        return  agreementDataSource.patchPerson(
           getPersonId(),
            getCountry(),
            patchUnits
        ).map { gPerson ->
            personDataSource.savePerson(gPerson)
            // Because this runs inside map, the local save and the preference write happen only
            // after a successful patch, and before subscribers receive the result.
            preferencesManager["USER_COUNTRY"] = gPerson.country
            gPerson.toPersonDomain()
        }
    }

    override fun getProfileConsentManagement(): ProfileConsentManagementDomain {
        return remoteConfig.getObject("profile_consent_management", ProfileConsentManagementDomain::class.java)
    }
}
