/*
 * Posts a vehicle's data plan schema through DataPlanEndPoint. The API key, stored wired
 * credentials and a country fixed at construction are attached to each request.
 */
package unnamed

import com.pelderio.core.parsers.models.TargetApi

import renault.glue.kamareon.data.charge.models.AccountDataPlanSchema
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import renault.glue.kamareon.data.dataplan.DataPlanEndPoint
import io.reactivex.Single

class DataPlanRepository2(
        private val dataPlanEndPoint: DataPlanEndPoint,
        private val prefs: Preferences2,
        private val wiredApi: TargetApi,
        private val country: String
) {
    fun postDataPlan(vin: String?, schema: AccountDataPlanSchema?): Single<DataPlanSchema> {
        // The token and account id are read from prefs on every call, and a null vin or schema is
        // passed straight through.
        return dataPlanEndPoint.postDataPlan(wiredApi.apikey, prefs.wiredToken, prefs.wiredAccountId, vin, country, schema)
    }
}
