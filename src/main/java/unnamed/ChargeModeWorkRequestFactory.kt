/*
 * Chooses one of five injected work-request factories according to a charge mode. Each factory
 * field is filled by injection, distinguished only by its @Named qualifier, so fromMode must not
 * run before injection has happened.
 */
package unnamed

import com.pelderio.core.chargemode.ChargeModeEnum
import javax.inject.Inject
import javax.inject.Named
import unnamed.LongPollWorkRequests as WorkRequestFactory

class ChargeModeWorkRequestFactory {
    /**
     * lateinit means reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @Named("scheduled")
    lateinit var scheduledTimeWorkRequestFactory: WorkRequestFactory

    @Inject
    @Named("instant")
    lateinit var instantTimeWorkRequestFactory: WorkRequestFactory

    @Inject
    @Named("delayed")
    lateinit var delayedTimeWorkRequestFactory: WorkRequestFactory

    @Inject
    @Named("pause")
    lateinit var pauseTimeWorkRequestFactory: WorkRequestFactory

    @Inject
    @Named("resume")
    lateinit var resumeTimeWorkRequestFactory: WorkRequestFactory

    /**
     * A null mode, or any enum value not listed, falls back to the scheduled factory, the same one
     * CHARGE_MODE_SCHEDULED gets.
     */
    fun fromMode(cme: ChargeModeEnum?): WorkRequestFactory {
        return when (cme) {
            ChargeModeEnum.CHARGE_MODE_PAUSE -> pauseTimeWorkRequestFactory
            ChargeModeEnum.CHARGE_MODE_RESUME -> resumeTimeWorkRequestFactory
            ChargeModeEnum.CHARGE_MODE_ALWAYS -> instantTimeWorkRequestFactory
            ChargeModeEnum.CHARGE_MODE_DELAYED -> delayedTimeWorkRequestFactory
            ChargeModeEnum.CHARGE_MODE_SCHEDULED -> scheduledTimeWorkRequestFactory
            else -> scheduledTimeWorkRequestFactory
        }
    }
}
