/*
 * Sends a charge-pause request as background work. The "worker_params" input is parsed from JSON
 * into a pause/resume request and posted through the pause/resume use case, which returns the
 * poll-result stream to the SchedulerWorker base. The preference entries store the VIN, the raw
 * parameters and the PAUSE charge-mode code. The notification uses a single wording entry as its
 * title.
 */
package com.accenture.myrenault.workmanager.workers

import com.accenture.bradeza.workmanager.workers.SchedulerWorker

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest
import unnamed.JsonConverter
import unnamed.LongPollErrorMapper
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult
import unnamed.PreferencesManager as Preferences
import unnamed.PostChargePauseResumeUseCase
import io.reactivex.Observable

class ChargePauseWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val postChargePauseResumeUseCase: PostChargePauseResumeUseCase,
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
     * Assigned from the parsed request when getLongPollStatus runs. It stays null before that call
     * or when parsing returns null, and preferenceList reads it as it stands.
     */
    private var vin: String? = null

    override fun preferenceList() = mapOf(
        "last_charge_vin" to vin,
        "last_charge_params" to inputData.getString("worker_params"),
        "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_PAUSE.mode
    )

    override fun workerClassName(): String = ChargePauseWorker::class.java.name

    /**
     * The same request type and use-case call serve the resume worker as well. Only the content of
     * the parsed JSON separates a pause from a resume here.
     */
    override fun getLongPollStatus(): Observable<PollErrorResult> {
        val inputParams = inputData.getString("worker_params")
        val params = moshiUtils.toObject(inputParams, ChargePauseResumeRequest::class.java)
        vin = params?.vin
        return postChargePauseResumeUseCase.postChargeAction(params)
    }

    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getChargeNotifData(
            title = wording.getOrKey("charge_pause_mode_title_headup")
        )
    }
}
