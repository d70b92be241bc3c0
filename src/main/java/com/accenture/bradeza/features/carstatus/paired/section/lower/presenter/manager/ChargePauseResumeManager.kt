/*
 * Drives the pause and resume charge controls with a Tinder StateMachine: it decides when the
 * controls are disabled, when pause or resume is enabled, and when a pause or resume order is
 * launched. Call init first. Until then every public method is a no-op, because the machine is
 * null. While in Initialization, battery status and remote work info build up one field at a time.
 * Once both are known, the machine moves to Charging, Paused, Unavailable or an in-progress state.
 * User launches and work results then move it between these states. Each side effect reaches
 * sideEffectListener through onTransition, so set the listener before init.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel.ChargePauseResumeWorkUiState
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.tinder.StateMachine
import unnamed.BatteryStatusEntity as BatteryState

/**
 * Automaton to manage the charge work requests. Handle rules regarding the availability of action regarding battery plugging =>( disable both, both available, only continue or pause)
 */
class ChargePauseResumeManager {

    // Inputs ////////////////////////////////////////////////////////
    sealed class Event2 {
        /**
         * Only Initialization handles this event. In every other state it is an invalid transition
         * and is ignored.
         */
        data class OnBatteryStatus(val resource: Resource<BatteryState?>) : Event2()
        /**
         * Like battery status, this is only consumed while in Initialization.
         */
        data class OnWorkInfo(val remoteOrderWorkState: ChargePauseResumeWorkUiState) : Event2()

        /**
         * Only PauseInProgress and ResumeInProgress handle a work result.
         */
        object OnWorkSuccess : Event2()
        object OnWorkError : Event2()
        /**
         * Only Charging and Paused react to this event. Elsewhere it changes nothing and launches
         * nothing.
         */
        object LaunchPauseResume : Event2()
        /**
         * Every state handles Reset. It always returns to an empty Initialization and emits
         * DisablePauseResume.
         */
        object Reset : Event2()
    }

    // States ////////////////////////////////////////////////////////
    /**
     * some states hold internal data they acquire while running; the in progress ones
     * don't take info from the battery state.
     */
    sealed class State2 {
        /**
         * Holds partial input. Each event copies in one field and keeps the other, so the two
         * inputs can arrive in either order.
         */
        data class Initialization(
                val batteryStatusResource: Resource<BatteryState?>? = null,
                val remoteOrderWorkState: ChargePauseResumeWorkUiState? = null
        ) : State2() {

            /**
             * Needs a settled battery resource and a known work state. For example, an ERROR
             * resource with NO_REMOTE_WORK counts as initialized and leads to Unavailable.
             */
            fun isInitialized() = batteryStatusResource != null
                    && batteryStatusResource.status != null
                    && batteryStatusResource.status != Status.LOADING && remoteOrderWorkState != null

            /**
             * False when the resource or its data is null.
             */
            fun isCharging() = batteryStatusResource?.data?.isCharging() == true
        }

        object Charging : State2()
        object Paused : State2()
        object Unavailable : State2()
        /**
         * Reached from Charging after a launch, or straight from Initialization when a pause order
         * is already pending.
         */
        object PauseInProgress : State2()
        object ResumeInProgress : State2()
    }

    // SideEffects/////////////////////////////////////////////

    sealed class SideEffect {
        object DisablePauseResume : SideEffect()
        object EnablePause : SideEffect()
        object EnableResume : SideEffect()
        object LaunchChargePause : SideEffect()
        object LaunchChargeResume : SideEffect()
    }

    // logic //////////////////////////////////////////////////////
    val state: State2?
        get() = stateMachine?.state

    /**
     * While this is null, side effects are silently dropped because of the safe calls.
     */
    var sideEffectListener: SideEffectListener? = null

    // StateMachine//////////////////////////////////////////////

    private var stateMachine: StateMachine<State2, Event2, SideEffect>? = null

    /**
     * Once both the battery status and the remote work state are known, sets the matching state;
     * otherwise stays in initialization with no side effect to wait for the missing info.
     */
    private fun checkInitializationState(c: State2.Initialization): Pair<State2, SideEffect?> {
        // Not ready yet: the state stays Initialization with a null side effect, so the listener
        // is not called.
        return if (c.isInitialized())
            checkRemoteOrderWorkState(c)
        else
            c to null
    }

    /**
     * checks if any work in progress. Other remote work disables the buttons, a pending pause or
     * resume order goes to its in progress state. The battery state only decides the buttons when
     * no remote work is known.
     */
    @SuppressWarnings("LocalVariableName", "VariableNaming", "CyclomaticComplexMethod")
    private fun checkRemoteOrderWorkState(c: State2.Initialization): Pair<State2, SideEffect?> {
        // Remote work takes priority over the battery. With OTHER_REMOTE_WORK, the controls stay
        // disabled even while the car charges.
        return when (c.remoteOrderWorkState) {
            null -> c to null
            ChargePauseResumeWorkUiState.NO_REMOTE_WORK -> checkBatteryState(c)
            ChargePauseResumeWorkUiState.OTHER_REMOTE_WORK -> State2.Unavailable to SideEffect.DisablePauseResume
            ChargePauseResumeWorkUiState.CHARGE_PAUSE_REMOTE_WORK ->
                State2.PauseInProgress to SideEffect.DisablePauseResume

            ChargePauseResumeWorkUiState.CHARGE_RESUME_REMOTE_WORK ->
                State2.ResumeInProgress to SideEffect.DisablePauseResume
        }
    }

    private fun checkBatteryState(c: State2.Initialization): Pair<State2, SideEffect?> {
        // Checked before the data, so an ERROR resource disables the controls even if it carries
        // stale data.
        if (c.batteryStatusResource?.status == Status.ERROR) {
            return State2.Unavailable to SideEffect.DisablePauseResume
        }
        // Shared by the checks below; a null value is handled first.
        val data: BatteryState? = c.batteryStatusResource?.data

        return try {
            when {
                // A successful resource without data stays in Initialization and waits for another
                // battery event.
                data == null -> c to null
                // The order matters. A plugged, not full, not charging battery falls through to
                // Paused with EnableResume. A full battery is Unavailable even while charging.
                !data.isPlugged() -> State2.Unavailable to SideEffect.DisablePauseResume
                data.isFullyCharged() -> State2.Unavailable to SideEffect.DisablePauseResume
                data.isCharging() -> State2.Charging to SideEffect.EnablePause
                else -> State2.Paused to SideEffect.EnableResume
            }
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException from the battery queries is treated as unavailable
            // instead of propagating.
            State2.Unavailable to SideEffect.DisablePauseResume
        }
    }

    /**
     * launch the state machine or reset if already running
     */
    fun init(initialState: State2) {
        // Replaces any running machine, so previous state and partial data are lost.
        stateMachine = makeStateMachine(initialState)
        if (initialState is State2.Initialization) {
            // The initial state is not reached through a transition, so the disable is sent
            // directly. Other initial states emit nothing at start.
            sideEffectListener?.disablePauseResume()
        }
    }

    fun onBatteryStatus(resource: Resource<BatteryState?>) {
        stateMachine?.transition(Event2.OnBatteryStatus(resource))
    }

    fun onWorkInitialInfo(remoteOrderWorkState: ChargePauseResumeWorkUiState) {
        stateMachine?.transition(Event2.OnWorkInfo(remoteOrderWorkState))
    }

    fun onWorkResult(status: Status) {
        // LOADING and any other status are ignored, so the in-progress state waits for a final
        // result.
        when (status) {
            Status.SUCCESS -> stateMachine?.transition(Event2.OnWorkSuccess)
            Status.ERROR -> stateMachine?.transition(Event2.OnWorkError)
            else -> {
                // do nothing
            }
        }
    }

    fun launchPauseResume() {
        stateMachine?.transition(Event2.LaunchPauseResume)
    }

    fun reset() {
        stateMachine?.transition(Event2.Reset)
    }

    fun init() {
        // Starts from an empty Initialization, which also disables the controls.
        init(State2.Initialization())
    }

    private fun makeStateMachine(initialState: State2): StateMachine<State2, Event2, SideEffect> {
        // Events with no handler in the current state become invalid transitions and leave the
        // state unchanged.
        return StateMachine.create {
            this.initialState(initialState)

            state<State2.Initialization> {
                // Inside the state block, copy applies to the current Initialization, so earlier
                // work info is kept.
                on<Event2.OnBatteryStatus> { event ->
                    checkInitializationState(copy(batteryStatusResource = event.resource)).let {
                        transitionTo(it.first, it.second)
                    }
                }

                on<Event2.OnWorkInfo> { event ->
                    checkInitializationState(copy(remoteOrderWorkState = event.remoteOrderWorkState)).let {
                        transitionTo(it.first, it.second)
                    }
                }
                on<Event2.Reset> {
                    // Discards any partial data collected so far.
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }

            state<State2.Charging> {
                on<Event2.LaunchPauseResume> {
                    // The controls are not disabled here. LaunchChargePause goes to the listener,
                    // and results come back through onWorkResult.
                    transitionTo(State2.PauseInProgress, SideEffect.LaunchChargePause)
                }
                on<Event2.Reset> {
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }

            state<State2.Paused> {
                on<Event2.LaunchPauseResume> {
                    // Mirrors the Charging branch for resume.
                    transitionTo(State2.ResumeInProgress, SideEffect.LaunchChargeResume)
                }

                on<Event2.Reset> {
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }

            state<State2.Unavailable> {
                on<Event2.Reset> {
                    // Unavailable can only be left through Reset. Later battery or work events are
                    // ignored until then.
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }

            state<State2.PauseInProgress> {
                on<Event2.OnWorkError> {
                    // A failed pause means the car is still charging, so pause is offered again.
                    transitionTo(State2.Charging, SideEffect.EnablePause)
                }

                on<Event2.OnWorkSuccess> {
                    // A successful pause lands in Paused, so resume is offered next.
                    transitionTo(State2.Paused, SideEffect.EnableResume)
                }
                on<Event2.Reset> {
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }
            state<State2.ResumeInProgress> {
                on<Event2.OnWorkError> {
                    // A failed resume leaves the charge paused, so resume is offered again.
                    transitionTo(State2.Paused, SideEffect.EnableResume)
                }

                on<Event2.OnWorkSuccess> {
                    transitionTo(State2.Charging, SideEffect.EnablePause)
                }
                on<Event2.Reset> {
                    transitionTo(State2.Initialization(), SideEffect.DisablePauseResume)
                }
            }
            // Runs for every transition attempt. Valid transitions without a side effect, such as
            // Initialization waiting for input, trigger no listener call.
            onTransition {
                when (it) {
                    is StateMachine.Transition.Valid -> {
                        // do we have any side effect?
                        it.sideEffect?.let { sideEffect ->

                            when (sideEffect) {
                                // Each side effect maps to exactly one listener method.
                                SideEffect.DisablePauseResume -> sideEffectListener?.disablePauseResume()
                                SideEffect.EnablePause -> sideEffectListener?.enablePause()
                                SideEffect.EnableResume -> sideEffectListener?.enableResume()
                                SideEffect.LaunchChargePause -> sideEffectListener?.launchChargePause()
                                SideEffect.LaunchChargeResume -> sideEffectListener?.launchChargeResume()
                            }
                        }
                    }
                    is StateMachine.Transition.Invalid -> { /* Do nothing */
                        // Invalid transitions are ignored. The state stays as it was.
                        it.toString()
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller. Its methods are called from inside transition, on the caller's
     * thread.
     */
    interface SideEffectListener {
        fun disablePauseResume()
        fun launchChargePause()
        fun launchChargeResume()
        fun enablePause()
        fun enableResume()
    }
}
