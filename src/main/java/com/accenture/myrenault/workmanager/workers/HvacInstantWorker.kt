/*
 * Starts instant climate control as background work. The "worker_params" input string is used as
 * it stands, without JSON parsing, as the VIN, and is passed to the HVAC use case, whose
 * poll-result stream goes back to the SchedulerWorker base. Before the base work starts,
 * createWork publishes the same value as progress under "last_hvac_instant_vin". preferenceList
 * reads it straight from inputData, so unlike the charge workers it does not depend on call order.
 */
package com.accenture.myrenault.workmanager.workers

import com.accenture.bradeza.workmanager.workers.SchedulerWorker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.LongPollErrorMapper
import unnamed.PollErrorResult
import unnamed.PreferencesManager as Preferences
import unnamed.PostHvacInstantV2UseCase
import io.reactivex.Observable
import io.reactivex.Single

class HvacInstantWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val postHvacInstantV2UseCase: PostHvacInstantV2UseCase,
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

    override fun preferenceList() = mapOf(
        "last_hvac_instant_vin" to inputData.getString("worker_params")
    )

    override fun workerClassName(): String = HvacInstantWorker::class.java.name

    /**
     * Progress is set before super.createWork, so observers of this work can read the VIN while
     * the job runs. The value is null when no "worker_params" entry was supplied.
     */
    override fun createWork(): Single<ListenableWorker.Result> {
        setProgressAsync(workDataOf(
            "last_hvac_instant_vin" to inputData.getString("worker_params")
        ))
        return super.createWork()
    }

    override fun getLongPollStatus(): Observable<PollErrorResult> {
        return postHvacInstantV2UseCase.postHvacInstantWithLongPoll(
            inputData.getString("worker_params")
        )
    }

    /**
     * The notification data is built from the whole wording map, not from a single title.
     */
    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getHvacInstantNotifData(wording)
    }

    companion object
}
