/*
 * Converts a domain AccountDataPlan request into its wire schema, sends it through the data plan
 * service and maps the reply schema back to a domain DataPlan. The conversion helpers are
 * extension functions in the companion.
 */
package renault.glue.kamareon.data.dataplan

import renault.glue.kamareon.data.charge.models.AccountDataPlanSchema
import renault.glue.kamareon.data.charge.models.ContentSchema
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import unnamed.AccountDataPlan
import unnamed.DataPlan
import unnamed.DataPlanContent
import unnamed.DataPlanRepository2 as DataPlanService
import unnamed.DateUtils4 as DateTimeUtils
import io.reactivex.Single

class DataPlanRepository(private val dataPlanService: DataPlanService) {

    /** Retrieve Account DataPlan details..*/
    fun postDataPlan(accountId: String?, accountDataPlan: AccountDataPlan?): Single<DataPlan> {
        // A null request skips the conversion but still reaches the service, which then receives a
        // null schema.
        return accountDataPlan
                ?.let { it.toAccountDataPlanSchema() }
                .let { dataPlanService.postDataPlan(accountId, it) }
                .map { it.toDataPlan() }
    }
    companion object {
        fun AccountDataPlan.toAccountDataPlanSchema() = AccountDataPlanSchema(
                email = this.email
        )
        fun List<ContentSchema>.toContentDomain() = map {
            DataPlanContent(
                    type = it.type,
                    initialData = it.initialData,
                    leftData = it.leftData,
                    startDate = DateTimeUtils.toEpochMilliseconds(it.startDate),
                    expiryDate = DateTimeUtils.toEpochMilliseconds(it.expiryDate)
            )
        }
        fun DataPlanSchema.toDataPlan() = DataPlan(
                vin = this.vin,
                code = this.code,
                status = this.status,
                reason = this.reason,
                content = this.content?.toContentDomain() ?: emptyList()
        )
    }
}
