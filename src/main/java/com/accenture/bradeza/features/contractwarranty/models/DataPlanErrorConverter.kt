/*
 * Turns a failed data plan request into a DataPlanStatus, first by exception type, then, for HTTP
 * errors, by status code and by a code nested inside the first error's message.
 */
package com.accenture.bradeza.features.contractwarranty.models

import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.utils.MoshiUtils
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import retrofit2.HttpException
import java.net.HttpURLConnection

class DataPlanErrorConverter {

    fun convertError(throwable: Throwable): DataPlanStatus {
        return when (throwable) {
            is NoNetworkException -> DataPlanStatus.NoNetwork
            is HttpException -> {
                throwable.parseHttpException().toDataPlanExceptionResource()
            }
            else -> DataPlanStatus.ServerError
        }
    }

    private fun HttpException.parseHttpException(): DataPlanGeneralErrorResponse {
        val code = this.response()?.raw()?.code
        val response = MoshiUtils.fromJson(
            DataPlanErrorResponse::class.java, this.response()?.errorBody()?.string()
        )

        return DataPlanGeneralErrorResponse(
            code = code,
            dataPlanErrorResponse = response
        )
    }

    private fun DataPlanGeneralErrorResponse?.toDataPlanExceptionResource(): DataPlanStatus {
        // The first error's errorMessage holds a JSON string of its own, so it is parsed a second
        // time to get the inner code.
        val dataPlanExceptionErrorSchema = MoshiUtils.fromJson(
            DataPlanSchema::class.java, this?.dataPlanErrorResponse?.errors?.get(0)?.errorMessage
        )

        // Example: a 403 with inner code 403990 gives NotAllowed, a 403 with any other or missing
        // inner code gives CodeError, and a 500 or null status gives ServerError.
        return when (this?.code) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                if (listOf("403990", "403992").contains(dataPlanExceptionErrorSchema?.code)) {
                    DataPlanStatus.NotAllowed
                } else DataPlanStatus.CodeError
            }
            else -> DataPlanStatus.ServerError
        }
    }

    companion object

}
