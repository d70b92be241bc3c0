/*
 * Stores and evaluates air-conditioning timers per vehicle, keyed in Prefs as "timer_" plus the
 * VIN. storeTimer saves a start time in milliseconds or removes it when given null, and getTimer
 * reads it back. toTimerStatus reads the stored value and hands it to makeTimerStatus. That method
 * treats the timer as running until ten seconds after the start time.
 */
package com.pelderio.carrepo.repositories

import java.util.concurrent.TimeUnit
import unnamed.Prefs
import unnamed.TimerStatus

class HvacTimerRepository constructor(

    var prefs: Prefs,
) {
    companion object {
        /**
         * Ten seconds, 10000 ms, computed on first access.
         */
        val TIMEOUT_AC_DELAY: Long by lazy { TimeUnit.SECONDS.toMillis(10) }
    }

    //format a duration as minutes and seconds
        fun convertDate(dateInMilliseconds: Long): String{
            // Example: 75000 ms gives minutes 1 and seconds 75 - 60 = 15, formatted " 1min15",
            // with a leading space.
            val hmsFormat = " %dmin%02d"
            val minutes = TimeUnit.MILLISECONDS.toMinutes(dateInMilliseconds)
            val seconds =  TimeUnit.MILLISECONDS.toSeconds(dateInMilliseconds) -
                            TimeUnit.MINUTES.toSeconds(minutes)
            val time = String.format(hmsFormat,minutes, seconds)

            return time
         }
    private  fun calculateRemainingMillis(timerValueinMillis: Long): Long {
       // Start time plus the delay, minus now: a timer started 3000 ms ago leaves 7000 ms.
       return  timerValueinMillis + TIMEOUT_AC_DELAY - System.currentTimeMillis()
    }

    //get timer
    fun getTimer(vin: String): Long {
        return prefs.getLong("timer_${vin}")
    }

    //set a timer
    fun storeTimer(vin: String, startTime: Long?) {

        val key = "timer_${vin}"

        when (startTime){
            null -> {
               prefs.remove(key)
                   }
             else -> {
                prefs.putLong(key,startTime)
            }
        }
    }

    //If timer there calculate the remaining time and whether the timer is still valid

    fun makeTimerStatus(timerValueMillis: Long): TimerStatus {

        val count = calculateRemainingMillis(timerValueMillis)

        val countTime = convertDate(count)

            // Exactly zero remaining still counts as valid; only negative values expire the timer.
            return if (count < 0) {
                TimerStatus(isTimerValid = false, null)


            } else {
                TimerStatus(isTimerValid = true, count)
            }

    }

    fun toTimerStatus(vin: String?): TimerStatus {
        return vin?.let {
            val timer = getTimer(vin)
            makeTimerStatus(timer)
        } ?: TimerStatus(isTimerValid = false, null)
    }


}
