/*
 * Runs a send-to-car destination request as a long-poll job on top of SchedulerWorker. The JSON in
 * "worker_params" is turned into a PostSendToCarDestinationScheduleRequest and passed to the
 * repository's long-poll call. The raw params string is the only preference entry. Notifications
 * use the send-to-car NotificationData, and the shared base class handles the status and error
 * paths.
 */
package com.accenture.bradeza.workmanager.workers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelderio.core.PostSendToCarDestinationScheduleRequest
import io.reactivex.Observable
import unnamed.LongPollErrorMapper
import unnamed.JsonConverter as MoshiUtils2
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult as PollStatusDomain
import unnamed.PreferencesManager
import unnamed.SendToCarDestinationRepository

internal class SendToCarDestinationSchedulerWorker(
    context: Context,
    workerParams: WorkerParameters,
    notifHelper: NotificationHelper,
    private val sendToCarDestinationUseCase: SendToCarDestinationRepository,
    private val moshiUtils: MoshiUtils2,
    private val wording: Map<String, String>,
    workerErrorHandler: LongPollErrorMapper,
    private val prefs: PreferencesManager,
) : SchedulerWorker(context, workerParams, notifHelper, wording, prefs, workerErrorHandler) {

    companion object {
    }


    /**
     * If toObject gives back null, that null is passed to postSTCDestinationWithLongPoll as it is.
     * Nothing from the parsed request is kept in this worker.
     */
    override fun getLongPollStatus(): Observable<PollStatusDomain> {
        val workerParams = inputData.getString("worker_params")
        val postSendToCarDestinationScheduleRequest =
            moshiUtils.toObject(workerParams, PostSendToCarDestinationScheduleRequest::class.java)
        postSendToCarDestinationScheduleRequest?.vin
        return sendToCarDestinationUseCase.postSTCDestinationWithLongPoll(
            postSendToCarDestinationScheduleRequest
        )
    }

    override fun workerClassName(): String {
        return SendToCarDestinationSchedulerWorker::class.java.name
    }

    /**
     * Each call also writes the params straight to prefs. The base class calls this method once
     * when saving preferences and again whenever it builds output Data, so the same value is
     * stored more than once per run.
     */
    override fun preferenceList(): Map<String, String?> {
        prefs.set("last_hvac_send_to_car_destination", inputData.getString("worker_params"))
        return mapOf(
            "last_hvac_send_to_car_destination" to inputData.getString("worker_params")
        )
    }

    /**
     * As in the HVAC worker, the input data is ignored and only the wording map is used.
     */
    override fun getNotifDataObject(inputData: Data): NotificationData {
        return NotificationData.getSendToCarDestinationNotifData(wording)
    }

}
