/*
 * Processes tracked system events: each event is stored through the DAO, then every stored
 * campaign runs its modules in order, passing each result into the next module's context, and
 * campaigns ending in NEXT_TRUE go to the dispatcher. Before each evaluated module, a reactivation
 * check decides whether an already shown campaign may run again. APP_LAUNCH events trigger a
 * refresh before processing and a display call after it. initialize must be called to subscribe.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.engine

import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.DefaultEventDao
import unnamed.DefaultEventModel
import unnamed.EvaluationModuleFactory
import unnamed.SystemEventData
import unnamed.getTimeInSeconds

/**
 * Default event engine class used to process system events.
 *
 * @property systemEventTracker subscribes to system event.
 * @property evaluationDataFactory Module evaluators
 * @property dao Facade for database methods
 * @property bannerDispatcher Events dispatcher
 * @property scope CoroutineScope for running event processing coroutines
 */
internal class DefaultEventEngine(
    private val systemEventTracker: SystemEventTracker,
    private val evaluationDataFactory: EvaluationModuleFactory,
    private val dao: DefaultEventDao,
    private val bannerDispatcher: AppConfig,
    private val scope: CoroutineScope
) {

    /**
     * Only NEXT_TRUE passes the campaign to onEventCreated; null and every other result return
     * without action.
     */
    suspend fun addToQueue(result: EvaluationResult?, cf: DefaultEventModel) {
        if (result == null || result != EvaluationResult.NEXT_TRUE) return
        bannerDispatcher.onEventCreated(cf)
    }

    /**
     * No shown record means the campaign may run, and a reset duration of 0 means a shown campaign
     * stays blocked; otherwise, for example, shown at 1000 with now 1600 and resetDuration 600
     * gives 600 >= 600, so tracking is reset and true returned.
     */
    suspend fun checkReactivationForDefaultEvent(cf: DefaultEventModel): Boolean {
        dao.getTracking("${cf.campaignId}CampaignShown:").single()
            ?: return true

        if (cf.resetDuration == 0L) {
            return false
        }
        val lastShown =
            dao.getTracking("${cf.campaignId}CampaignLastShownTime:").single()

        // A missing last-shown record counts as time 0, so the elapsed time is the full current
        // time in seconds.
        val lastShownTime = lastShown?.toLong() ?: 0L
        val cal = Calendar.getInstance()
        val now = cal.getTimeInSeconds()
        return if ((now - lastShownTime) >= cf.resetDuration) {
            resetDefaultEvent(cf)
            true
        } else false
    }

    @Suppress("FunctionNaming")
    fun onSystemEventReceived(systemEventData: SystemEventData) {
        // Processing runs on Dispatchers.IO in the engine's scope, so the tracker callback returns
        // immediately.
        scope.launch(Dispatchers.IO) {
            // Null when no system event is present
            val event = if (systemEventData.data.containsKey("systemEvent") &&
                systemEventData.data["systemEvent"] is SystemEvent
            ) {
                systemEventData.data["systemEvent"] as SystemEvent
            } else {
                null
            }
            if (event == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.refreshEvents()
            }
            // The event data goes to the DAO before campaigns are read and evaluated.
            dao.processSystemEventData(systemEventData).single()

            val campaigns = dao.getAll().single()
            for (cf in campaigns) {
                // The result chains across modules, and a null factory context resets it, so a
                // campaign is queued only when its last module runs and returns NEXT_TRUE.
                var result: EvaluationResult? = null
                for (df in cf.modules) {
                    val evaluationContext = evaluationDataFactory.create(
                        df.type,
                        cf.campaignId!!,
                        result,
                        systemEventData
                    )

                    if (evaluationContext != null) {
                        // Once a reset deletes the shown record, later checks for this campaign
                        // return true.
                        if (!checkReactivationForDefaultEvent(cf)) {
                            result = EvaluationResult.FAST_FAIL
                            break
                        }
                        result = df.evaluate(evaluationContext)
                        if (result == EvaluationResult.FAST_FAIL) {
                            break
                        }
                    } else {
                        result = null
                    }
                }
                addToQueue(result, cf)
            }
            // APP_LAUNCH triggers onEventDisplay only after every campaign has been evaluated.
            val eventAfterProcessing = if (systemEventData.data.containsKey("systemEvent") &&
                systemEventData.data["systemEvent"] is SystemEvent
            ) {
                systemEventData.data["systemEvent"] as SystemEvent
            } else {
                null
            }
            if (eventAfterProcessing == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.onEventDisplay()
            }
        }
    }

    /**
     * The campaign must hold exactly one OCCURRENCE module, or the single() call throws.
     */
    private suspend fun resetDefaultEvent(campaign: DefaultEventModel) {
        // Delete the campaign shown record
        dao.deleteSingleTrackingRecord(
            "${campaign.campaignId}CampaignShown:"
        ).single()

        // Reset the occurrence rows.
        val occurrenceModule =
            campaign.modules.filter { it.type == ModuleType.OCCURRENCE }.single() as OccurrenceModule

        // The key has no separator, so campaign id 7 with row 3 gives "Occurrence:73".
        dao.deleteSingleTrackingRecord(
            "Occurrence:${campaign.campaignId}" +
                occurrenceModule.rowNumber
        ).single()
    }

    /**
     * Routes every tracked system event to onSystemEventReceived.
     */
    fun initialize() {
        systemEventTracker.subscribeToAll(this::onSystemEventReceived)
    }
}
