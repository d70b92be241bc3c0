/*
 * Emulates a remote engine run on the device by mutating the given MergedEngineStatus and
 * publishing through two BehaviorSubjects, so late subscribers get the latest state and running
 * time. startEngine marks engine and air conditioning on and restarts the countdown; stopEngine or
 * the countdown's finish callback marks them off, resets the time to the default and republishes.
 * getLocalEngineStatus snapshots the subjects' latest values with the current time.
 */
package com.pelderio.enginestart

import com.pelderio.enginestart.usecase.LocalEngineStatus
import unnamed.CountdownTimerHolder2 as CountdownTimerHolder
import unnamed.EngineStartState
import unnamed.MergedEngineStatus
import io.reactivex.subjects.BehaviorSubject

class LocalEngineEmulator(private var mergedEngineStatus: MergedEngineStatus) {
    val engineRunningTime = BehaviorSubject.create<Long>()
    val engineStartStateSubject = BehaviorSubject.create<EngineStartState>()
    private val timer: CountdownTimerHolder

    companion object {
        /**
         * 10 * 60 * 1000 = 600000 ms, ten minutes; also published as the running time after every
         * stop.
         */
        const val DEFAULT_RUNNING_TIME = 10 * 60 * 1000L
    }

    init {
        // Publishes the initial state; sendChangeEvent doesn't use timer, so it can run before
        // timer is assigned.
        sendChangeEvent()
        timer = CountdownTimerHolder({
            engineRunningTime.onNext(it)
        }, {
            stopTimerCallback()
        }, mergedEngineStatus.engineRunningTime)
    }

    private fun sendChangeEvent() {
        engineStartStateSubject.onNext(
            EngineStartState(
                engineStatus = mergedEngineStatus.engineStatus,
                remoteEngineStatusUX = mergedEngineStatus.remoteEngineStatusUX,
                airConditionerStatus = mergedEngineStatus.airConditionerStatus
            )
        )
    }

    fun startEngine(timeInMillis: Long? = null) {
        val runningTime = timeInMillis ?: DEFAULT_RUNNING_TIME
        timer.restartTimer(runningTime, 1000L)
        // State changes before sendChangeEvent so the published event carries true for engine and
        // air conditioning.
        this.startTimerCalculateState()
        sendChangeEvent()
    }

    private fun startTimerCalculateState() {
        mergedEngineStatus.engineStatus = true
        mergedEngineStatus.airConditionerStatus = true
    }

    private fun stopTimerCalculateState() {
        mergedEngineStatus.engineStatus = false
        mergedEngineStatus.airConditionerStatus = false
        engineRunningTime.onNext(DEFAULT_RUNNING_TIME)
    }

    private fun stopTimerCallback() {
        stopTimerCalculateState()
        sendChangeEvent()
    }

    fun getLocalEngineStatus(): LocalEngineStatus {
        // Stays 0 until the countdown or a stop has emitted a value.
        val runningTime = engineRunningTime.getValue() ?: 0L
        val engineStatus = engineStartStateSubject.getValue()?.engineStatus ?: false
        val airConditionerStatus = engineStartStateSubject.getValue()?.airConditionerStatus ?: false
        return LocalEngineStatus(
            engineRunningTime = runningTime,
            engineStatus = engineStatus,
            airConditionStatus = airConditionerStatus,
            saveTime = System.currentTimeMillis()
        )
    }

    fun stopEngine() {
        timer.stopTimer()
        stopTimerCalculateState()
        sendChangeEvent()
    }

    fun update(mergedEngineStatus: MergedEngineStatus) {
        // Later start and stop calls mutate this new object; the running countdown is left as is.
        this.mergedEngineStatus = mergedEngineStatus
        sendChangeEvent()
    }

}
