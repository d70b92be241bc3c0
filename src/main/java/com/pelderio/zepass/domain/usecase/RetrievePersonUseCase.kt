package com.pelderio.zepass.domain.usecase

import unnamed.PersonDomain
import unnamed.PersonInfoService
import unnamed.PreferencesManager as Preferences

/**
 * Represents the use case for retrieving person information.
 */
class RetrievePersonUseCase(
    private val personInfoProvider: PersonInfoService,
    private val preferencesManager: Preferences
) {
    /**
     * Get person info with results from [personInfoProvider]
     */
    suspend fun getPersonInfo(externalPersonId: String? = null): PersonDomain? =
        externalPersonId?.let {
            // If the lookup by external id returns null, this falls back to the stored person id
            // rather than returning null.
            personInfoProvider.getPersonInfo(externalPersonId)
        } ?: personInfoProvider.getPersonInfo(preferencesManager.personId)
}
