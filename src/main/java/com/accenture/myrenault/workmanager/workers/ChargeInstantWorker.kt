/*
 * Runs an instant-charge request as background work. The input string under "worker_params" is
 * parsed from JSON into the same request type that the delayed worker uses, and is passed to the
 * charge starter, whose poll-result stream goes back to the SchedulerWorker base. The preference
 * entries carry the VIN, the raw parameters and the ALWAYS charge-mode code. The notification
 * title is built from the charge-mode title and the "always" label.
 */
package com.accenture.myrenault.workmanager.workers

import com.accenture.bradeza.workmanager.workers.SchedulerWorker

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import unnamed.ChargeStarter
import unnamed.JsonConverter
import unnamed.LongPollErrorMapper
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult
import unnamed.PreferencesManager as Preferences
import io.reactivex.Observable

class ChargeInstantWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val chargeUseCase: ChargeStarter,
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
     * Filled from the parsed request inside getLongPollStatus. Before that call, or when parsing
     * yields null, preferenceList reports a null VIN.
     */
    private var vin: String? = null

    override fun preferenceList() = mapOf(
        "last_charge_vin" to vin,
        "last_charge_params" to inputData.getString("worker_params"),
        "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_ALWAYS.mode
    )

    override fun workerClassName(): String = ChargeInstantWorker::class.java.name

    /**
     * The request is parsed, its VIN is recorded and the request is sent, in that order. The
     * returned Observable is handed back unchanged.
     */
    override fun getLongPollStatus(): Observable<PollErrorResult> {
        val inputParams = inputData.getString("worker_params")
        val params = moshiUtils.toObject(inputParams, ChargeInstantOrDelayedPhase2::class.java)
        vin = params?.vin
        return chargeUseCase.startInstantOrDelayedCharge(params)
    }

    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getChargeNotifData(
            title = "${wording.getOrKey("charge_mode_title")} " +
                    wording.getOrKey("charge_mode_always")
        )
    }
}
