package unnamed

import com.pelderio.consents.settings.domain.usecase.model.PatchUnitDomain
import com.pelderio.consents.settings.domain.usecase.model.ProfileConsentManagementDomain
import io.reactivex.Single

/**
 * The signed-in person's consents: the person, the agreements changed on the back end, and the
 * consents the profile offers (remote config).
 */
interface ConsentRepository {
    fun getPerson(): Single<PersonDomain>

    fun updateAgreements(patchUnits: List<PatchUnitDomain>): Single<PersonDomain>

    fun getProfileConsentManagement(): ProfileConsentManagementDomain
}
