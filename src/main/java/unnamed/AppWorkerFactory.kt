/*
 * Builds the app's workers for WorkManager, which calls createWorker with the class name of the
 * worker that a request needs. The name is matched against each known worker class, and the
 * matching worker is built with its dependencies. Most dependencies come from Dagger Lazy
 * providers, so each is created only when the first worker that needs it is built, and that
 * provider reuses it afterwards. Any other name yields null, and WorkManager then falls back to
 * its default reflective construction.
 */
package unnamed

import android.content.Context
import dagger.Lazy as fr6
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.accenture.myrenault.workmanager.workers.ChargeDelayedWorker
import com.accenture.myrenault.workmanager.workers.ChargeInstantWorker
import com.accenture.myrenault.workmanager.workers.ChargePauseWorker
import com.accenture.myrenault.workmanager.workers.ChargeResumeWorker
import com.accenture.myrenault.workmanager.workers.ChargeSchedulerWorker
import com.accenture.myrenault.workmanager.workers.HvacInstantWorker
import com.accenture.bradeza.workmanager.workers.HvacSchedulerWorker
import com.accenture.bradeza.workmanager.workers.SendToCarDestinationSchedulerWorker
import com.bradeza.configurator.central.WordingRepository
import com.bradeza.configurator.central.workmanager.WordingWorker

/**
 * Only sendToCarDestinationUseCase and prefs are held directly, so they exist as soon as the
 * factory does; every other dependency is resolved through get() at the moment a worker is
 * created.
 */
class AppWorkerFactory(
    private val wordingRepository: fr6<WordingRepository>,
    private val notifHelper: fr6<NotificationHelper>,
    private val moshiUtils: fr6<JsonConverter>,
    private val wording: fr6<Map<String, String>>,
    private val workerErrorHandler: fr6<LongPollErrorMapper>,
    private val postChargePauseResumeUseCase: fr6<PostChargePauseResumeUseCase>,
    private val postChargeScheduleV2UseCase: fr6<ChargeScheduleInteractor>,
    private val postChargeInstantOrDelayedV2UseCase: fr6<ChargeStarter>,
    private val postHvacScheduleV2UseCase: fr6<HvacScheduleService>,
    private val postHvacInstantV2UseCase: fr6<PostHvacInstantV2UseCase>,
    private val sendToCarDestinationUseCase: SendToCarDestinationRepository,
    private val prefs: Preferences2,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Names are compared with fully qualified class names, which WorkManager stores with each
        // enqueued request, so moving or renaming a worker class sends requests queued under the
        // old name to the null branch.
        return when (workerClassName) {
            WordingWorker::class.java.name -> WordingWorker(
                appContext,
                workerParameters,
                wordingRepository.get(),
            )

            // The scheduler and action workers below take the same helpers in the same order,
            // differing only in the action-specific use case passed fourth, except where noted.
            ChargeSchedulerWorker::class.java.name -> ChargeSchedulerWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postChargeScheduleV2UseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            // Instant and delayed charging share the ChargeStarter provider, so both workers
            // receive the same instance from this Lazy.
            ChargeInstantWorker::class.java.name -> ChargeInstantWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postChargeInstantOrDelayedV2UseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            ChargeDelayedWorker::class.java.name -> ChargeDelayedWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postChargeInstantOrDelayedV2UseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            // Pause and resume likewise share one PostChargePauseResumeUseCase instance, obtained
            // from the same provider.
            ChargePauseWorker::class.java.name -> ChargePauseWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postChargePauseResumeUseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            ChargeResumeWorker::class.java.name -> ChargeResumeWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postChargePauseResumeUseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            HvacSchedulerWorker::class.java.name -> HvacSchedulerWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postHvacScheduleV2UseCase.get(),
                moshiUtils.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            // This worker takes no JSON converter, so its argument list is one shorter than the
            // other action workers'.
            HvacInstantWorker::class.java.name -> HvacInstantWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                postHvacInstantV2UseCase.get(),
                wording.get(),
                prefs,
                workerErrorHandler.get(),
            )

            // The use case is passed as held rather than through get(), and here the error mapper
            // comes before prefs, unlike the other workers.
            SendToCarDestinationSchedulerWorker::class.java.name -> SendToCarDestinationSchedulerWorker(
                appContext,
                workerParameters,
                notifHelper.get(),
                sendToCarDestinationUseCase,
                moshiUtils.get(),
                wording.get(),
                workerErrorHandler.get(),
                prefs,
            )

            else -> null
        }
    }
}
