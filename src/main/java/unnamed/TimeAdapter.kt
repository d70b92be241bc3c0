package unnamed

import com.pelderio.core.facade.Resource

/**
 * The engine start timer's remaining time (EngineStartViewModel): milliseconds, at most maxTime,
 * as whole minutes and the seconds left over.
 */
class TimeAdapter {
    fun convert(timeInMillis: Long, maxTime: Long): Resource<TimerData> {
        val time = timeInMillis.coerceIn(0L, maxTime)
        return Resource.success(
            TimerData(
                minutes = time / 60_000L,
                seconds = time / 1000L % 60L,
                is_less_than_60_sec = time < 60_000L
            )
        )
    }
}
