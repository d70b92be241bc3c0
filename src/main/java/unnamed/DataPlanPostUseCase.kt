/*
 * Posts an account data plan through the repository and passes the VIN, which may be null, as the
 * account id.
 */
package unnamed

import io.reactivex.Single
import renault.glue.kamareon.data.dataplan.DataPlanRepository

class DataPlanPostUseCase(
    private val dataPlanRepository: DataPlanRepository
) {
    fun postDataPlan(
        vin: String?,
        accountDataPlan: AccountDataPlan
    ): Single<DataPlan> =
        dataPlanRepository.postDataPlan(accountId = vin, accountDataPlan = accountDataPlan)
}
