/*
 * Background worker that sends a charge pause or resume request and returns the resulting poll
 * status stream through the SchedulerWorker override. The request arrives as JSON under the
 * worker_params input key and is parsed by moshiUtils. As a side effect, getLongPollStatus records
 * the request's vin in lastChargeVin. preferenceList reports that vin together with the raw JSON
 * and the pause/resume mode, so it is only complete after getLongPollStatus has run.
 */
package com.accenture.bradeza.workmanager.workers

import android.content.Context

import androidx.work.WorkerParameters

import unnamed.LongPollErrorMapper as WorkerErrorHandler
import com.pelderio.core.chargemode.ChargeModeEnum

import unnamed.PollErrorResult as PollStatusDomain

import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest as ChargePauseResumeDomain
import unnamed.JsonConverter as MoshiUtils
import unnamed.NotificationData as NotifData
import unnamed.NotificationHelper as NotifHelper
import unnamed.PostChargePauseResumeUseCase
import unnamed.Prefs
import androidx.work.Data
import io.reactivex.Observable

open class ChargePauseResumeWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotifHelper,
    prefs: Prefs,
    private val postChargePauseResumeUseCase: PostChargePauseResumeUseCase,
    private val moshiUtils: MoshiUtils,
    private val wording: Map<String, String>,
    workerErrorHandler: WorkerErrorHandler
) : SchedulerWorker(context, workerParams, notifHelper, wording, prefs, workerErrorHandler) {
    /**
     * Set only in getLongPollStatus, and null until then or when toObject yields no request.
     */
    private var lastChargeVin: String? = null

    override fun getLongPollStatus(): Observable<PollStatusDomain> {
        val jsonBodyString = inputData.getString("worker_params")
        val chargePauseResumeDomain = moshiUtils.toObject(jsonBodyString, ChargePauseResumeDomain::class.java)
        lastChargeVin = chargePauseResumeDomain?.vin
        return postChargePauseResumeUseCase.postChargeAction(chargePauseResumeDomain)
    }

    override fun getNotifDataObject(inputData: Data): NotifData {
        return NotifData.getChargeNotifData(ChargeModeEnum.CHARGE_MODE_PAUSE_RESUME, wording)
    }

    override fun workerClassName(): String = ChargePauseResumeWorker::class.java.name

    /**
     * Values may be null: the vin before any poll, and the params when the input has no
     * worker_params key.
     */
    override fun preferenceList(): Map<String, String?> {
        return mapOf(
            "last_charge_vin" to lastChargeVin,
            "last_charge_params" to inputData.getString("worker_params"),
            "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_PAUSE_RESUME.mode
        )
    }
}
