package unnamed

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.personrepo.models.GPerson
import io.reactivex.Single

class PersonPatchRepository(
    private val wiredAPIService: CommunicationTypeCountriesSource
) : PersonPatcher {

    /**
     * Each call fetches the authorization value fresh and sends it with the configured API key;
     * a failure comes as it is (its error mapper, a lambda of a missing class, is gone; the only caller,
     * UpdateAgreementsUseCase, turns every failure into the generic error banner).
     */
    override fun patchPerson(personId: String, country: String, patchUnits: List<PatchUnitDomain>): Single<GPerson> {
        return wiredAPIService.wiredEndpoint.patchPersonV2(
            wiredAPIService.targetApi.apikey,
            wiredAPIService.preferencesManager.wiredToken,
            personId,
            country,
            patchUnits
        )
    }
}
