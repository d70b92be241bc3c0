/*
 * Runs a delayed-charge request as background work. The JSON string stored under "worker_params"
 * in the input data is parsed into a charge request and sent through the charge starter. The
 * resulting stream of poll results is returned to the SchedulerWorker base. The raw input string,
 * the VIN from the parsed request and the delayed charge-mode code are offered as preference
 * entries. The notification title joins two wording entries.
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

class ChargeDelayedWorker(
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
     * Set only as a side effect of getLongPollStatus. It stays null until that call, or if the
     * parsed request is null, so preferenceList gives a null VIN when it is read first.
     */
    private var vin: String? = null

    override fun preferenceList() = mapOf(
        "last_charge_vin" to vin,
        "last_charge_params" to inputData.getString("worker_params"),
        "last_charge_mode_type" to ChargeModeEnum.CHARGE_MODE_DELAYED.mode
    )

    override fun workerClassName(): String = ChargeDelayedWorker::class.java.name

    override fun getLongPollStatus(): Observable<PollErrorResult> {
        val inputParams = inputData.getString("worker_params")
        val params = moshiUtils.toObject(inputParams, ChargeInstantOrDelayedPhase2::class.java)
        vin = params?.vin
        return chargeUseCase.startInstantOrDelayedCharge(params)
    }

    /**
     * The inputData parameter is not used. The title is the charge-mode title and the delayed-mode
     * label, joined by one space.
     */
    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getChargeNotifData(
            title = "${wording.getOrKey("charge_mode_title")} " +
                    wording.getOrKey("charge_mode_delayed")
        )
    }
}
