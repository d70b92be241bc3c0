package unnamed

import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository
import io.reactivex.Single

/**
 * Exposes the group reference list of the [ContractsRepository].
 */
class MaintenanceGroupRefs(
    private val contractsRepository: ContractsRepository
) {

    /**
     * Passes the repository result straight through, with nothing cached or changed.
     */
    fun getGroupRefList(): Single<List<GroupReference>> = contractsRepository.getGroupRefList()
}
