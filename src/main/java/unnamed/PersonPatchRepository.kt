package unnamed

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.personrepo.models.GPerson
import io.reactivex.Single as f1a

class PersonPatchRepository(
    private val wiredAPIService: CommunicationTypeCountriesSource
) : PersonPatcher {

    /**
     * Each call fetches the authorization value fresh and sends it with the configured API key;
     * the response passes through ResultMapper.
     */
    override fun patchPerson(personId: String, country: String, patchUnits: List<PatchUnitDomain>): f1a<GPerson> {
        return wiredAPIService.endpoint.patchPersonV2(
            wiredAPIService.apiConfig.apikey,
            wiredAPIService.schedulerProvider.authorization(),
            personId,
            country,
            patchUnits
        ).h(ResultMapper(2))
    }
}
