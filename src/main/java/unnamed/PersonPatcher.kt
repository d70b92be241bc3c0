package unnamed

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.personrepo.models.GPerson
import io.reactivex.Single

/**
 * Changes fields of a person on the back end; the answer is the person as changed.
 */
interface PersonPatcher {
    fun patchPerson(personId: String, country: String, patchUnits: List<PatchUnitDomain>): Single<GPerson>
}
