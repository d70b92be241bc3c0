/*
 * Sends a charge-resume request as background work. It parses the "worker_params" JSON into a
 * pause/resume request, records its VIN, and posts it through the same use case that the pause
 * worker uses, returning the poll-result stream to the SchedulerWorker base. The preference
 * entries hold the VIN, the raw parameters and the RESUME charge-mode code. The notification title
 * comes from one resume wording entry.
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

class ChargeResumeWorker(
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
     * Written by getLongPollStatus from the parsed request. Until then, or when parsing gives
     * null, it is null in the map that preferenceList builds.
     */
    private var vin: String? = null

    override fun preferenceList() = mapOf(
        "last_charge_vin" to vin,
        "last_charge_params" to inputData.getString("worker_params"),
        "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_RESUME.mode
    )

    override fun workerClassName(): String = ChargeResumeWorker::class.java.name

    /**
     * The parsed request goes to postChargeAction, just as in the pause worker. The action sent is
     * whatever the parsed JSON contains.
     */
    override fun getLongPollStatus(): Observable<PollErrorResult> {
        val inputParams = inputData.getString("worker_params")
        val params = moshiUtils.toObject(inputParams, ChargePauseResumeRequest::class.java)
        vin = params?.vin
        return postChargePauseResumeUseCase.postChargeAction(params)
    }

    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getChargeNotifData(
            title = wording.getOrKey("charge_resume_mode_title_headup")
        )
    }
}
