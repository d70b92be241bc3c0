/*
 * Posts a charge schedule as background work. The "worker_params" JSON is parsed into a schedule
 * request, whose VIN is recorded, and which is posted through the schedule interactor. The
 * poll-result stream goes back to the SchedulerWorker base. The preference entries hold the VIN,
 * the raw parameters and the SCHEDULED charge-mode code. The notification title joins the
 * charge-mode title and the scheduled label.
 */
package com.accenture.myrenault.workmanager.workers

import com.accenture.bradeza.workmanager.workers.SchedulerWorker

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import renault.glue.kamareon.domain.charge.models.PostChargeScheduleRequest
import unnamed.ChargeScheduleInteractor
import unnamed.JsonConverter
import unnamed.LongPollErrorMapper
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult
import unnamed.PreferencesManager as Preferences
import io.reactivex.Observable

class ChargeSchedulerWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val postChargeScheduleV2UseCase: ChargeScheduleInteractor,
    private val moshiUtils: JsonConverter,
    private val wording: Map<String, String>,
    prefs: Preferences,
    workerErrorHandler: LongPollErrorMapper
) : SchedulerWorker(
    context = context,
    workerParams = workerParams,
    notifHelper = notifHelper,
    wording = wording,
    preferences = prefs,
    workerErrorHandler = workerErrorHandler
) {

    /**
     * Set only inside getLongPollStatus from the parsed schedule request. It is null before that
     * call or when parsing returns null, so preferenceList depends on the call order.
     */
    private var vin: String? = null

    override fun preferenceList() = mapOf(
        "last_charge_vin" to vin,
        "last_charge_params" to inputData.getString("worker_params"),
        "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_SCHEDULED.mode
    )

    override fun workerClassName(): String = ChargeSchedulerWorker::class.java.name

    override fun getLongPollStatus(): Observable<PollErrorResult> {
        val inputParams = inputData.getString("worker_params")
        val params = moshiUtils.toObject(inputParams, PostChargeScheduleRequest::class.java)
        vin = params?.vin
        return postChargeScheduleV2UseCase.postChargeSchedulePhase2(params)
    }

    /**
     * inputData is ignored. The title is the two wording entries separated by one space.
     */
    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getChargeNotifData(
            title = "${wording.getOrKey("charge_mode_title")} " +
                    wording.getOrKey("charge_mode_scheduled")
        )
    }
}
