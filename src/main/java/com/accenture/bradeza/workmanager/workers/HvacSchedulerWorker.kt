/*
 * Runs an HVAC schedule request as a long-poll job on top of SchedulerWorker, which handles the
 * notifications, preferences and result. getLongPollStatus turns the JSON string in the
 * "worker_params" input into a PostHvacScheduleRequest and passes it to the schedule service. It
 * also keeps the request's vin for preferenceList to read. This only works because the base
 * createWork calls getLongPollStatus before it touches preferences.
 */
package com.accenture.bradeza.workmanager.workers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import io.reactivex.Observable
import renault.glue.kamareon.domain.hvac.models.PostHvacScheduleRequest
import unnamed.HvacScheduleService
import unnamed.LongPollErrorMapper
import unnamed.JsonConverter as MoshiUtils2
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult as PollStatusDomain
import unnamed.PreferencesManager

internal class HvacSchedulerWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val postHvacScheduleV2UseCase: HvacScheduleService,
    private val moshiUtils: MoshiUtils2,
    private val wording: Map<String, String>,
    prefs: PreferencesManager,
    workerErrorHandler: LongPollErrorMapper,
) : SchedulerWorker(context, workerParams, notifHelper, wording, prefs, workerErrorHandler) {

    companion object {
    }

    /**
     * Stays null until getLongPollStatus runs, and also stays null when toObject gives back no
     * request, in which case a null value is stored under the vin key.
     */
    private var vin: String? = null

    override fun getLongPollStatus(): Observable<PollStatusDomain> {
        val workerParams = inputData.getString("worker_params")
        val postHvacScheduleRequest =
            moshiUtils.toObject(workerParams, PostHvacScheduleRequest::class.java)
        vin = postHvacScheduleRequest?.vin
        return postHvacScheduleV2UseCase.postHvacScheduleWithLongPoll(postHvacScheduleRequest)
    }

    override fun workerClassName(): String {
        return HvacSchedulerWorker::class.java.name
    }

    /**
     * Both entries are written to the preferences store when the work starts. They are also copied
     * into the output Data of every result, whether the poll succeeds, fails or throws.
     */
    override fun preferenceList() = mapOf(
        "last_hvac_schedule_vin" to vin,
        "last_hvac_schedule_params" to inputData.getString("worker_params")
    )

    /**
     * The input data is not used here; the notification setup depends only on the wording map.
     */
    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getHvacSchedulerNotifData(wording)
    }


}
