/*
 * Drives whether an instant-charge action is enabled, using a Tinder StateMachine over State2,
 * StateEvent and SideEffect. Callers feed charge-mode, battery-status, remote-order work and
 * worker results through the public on… methods, and each one becomes a single transition. The
 * Initialization state gathers its three inputs one event at a time, and checkInitializationState
 * then picks the next state and side effect. One onTransition hook turns side effects into
 * SideEffectListener calls. init must run first: until then stateMachine is null and every event
 * method does nothing.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargeInstantManager.SideEffect.*
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargeInstantManager.State2.*
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargeInstantManager.StateEvent.*
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.tinder.StateMachine
import unnamed.BatteryStatusEntity as BatteryState

/**
 * Set sideEffectListener before calling init, or the initial disableInstantCharge call made by
 * init is lost.
 */
class ChargeInstantManager {
    /**
     * Each transition carries at most one of these, and onTransition turns it into the matching
     * listener callback.
     */
    sealed class SideEffect {
        object EnableInstantCharge : SideEffect()
        object LaunchInstantCharge : SideEffect()
        object DisableInstantCharge : SideEffect()
        object ChargeDelegatedOn : SideEffect()
        object AlreadyCharging : SideEffect()
        object ChargeInstantProcessing : SideEffect()
        object ChargeInstantAllowed : SideEffect()
    }

    /**
     * Callbacks fire only from valid transitions and from init. ChargeInstantAllowed and
     * EnableInstantCharge both land on enableInstantCharge.
     */
    interface SideEffectListener {
        fun enableInstantCharge()
        fun launchInstantCharge()
        fun disableInstantCharge()
        fun chargeDelegatedOn()
        fun alreadyCharging()
        fun chargeInstantProcessing()
    }

    sealed class State2 {
        /**
         * A null field means that input has not arrived yet. Each Initialization event copies in
         * exactly one field and re-checks readiness.
         */
        data class Initialization(
            val isChargeModeOk: Boolean? = null,
            val batteryStatusResource: Resource<BatteryState>? = null,
            val remoteOrderWorkState: RemoteOrderWorkState? = null
        ) : State2() {
            /**
             * Yields false while the resource or its data is still null, so a missing battery
             * status never enables the action.
             */
            val isChargeInstantAllowed: Boolean
                get() = batteryStatusResource?.data?.isEnableChargeInstantAllowed() ?: false
            val isCharging: Boolean
                get() = batteryStatusResource?.data?.isCharging() ?: false
            /**
             * Charge mode must be exactly true (null is not enough), and a battery resource in any
             * non-LOADING status counts, ERROR included. Example: ChargeModeCanSwitch plus an
             * ERROR battery resource without work info still stays in Initialization.
             */
            val isInitialized: Boolean
                get() = isChargeModeOk == true
                    && batteryStatusResource != null && batteryStatusResource.status != Status.LOADING
                    && remoteOrderWorkState != null
        }

        object Charging : State2()
        object InstantAllowed : State2()
        object WorkOngoing : State2()
        object Delegated : State2()
        object OtherWorkOngoing : State2()
    }

    sealed class StateEvent {
        data class OnBatteryStatus(val resource: Resource<BatteryState>) : StateEvent()
        object ChargeModeAlreadyInstant : StateEvent()
        object ChargeModeDelegatedOn : StateEvent()
        object ChargeModeCanSwitch : StateEvent()
        data class OnWorkInfo(val remoteOrderWorkState: RemoteOrderWorkState) : StateEvent()
        object Reset : StateEvent()
        object StartInstantCharge : StateEvent()
        object WorkerSuccess : StateEvent()
        object WorkerError : StateEvent()
    }

    // Leaves the Initialization state only once charge mode, battery status and work state are all known.
    private fun checkInitializationState(c: Initialization): Pair<State2, SideEffect?> {
        // The order of checks sets the priority: work state beats battery state. Example: a
        // REMOTE_ORDER_WORK_ONGOING state while the car is charging gives WorkOngoing, not
        // Charging. Anything left over falls to OtherWorkOngoing with the action disabled.
        return if (c.isInitialized) {
            if (c.remoteOrderWorkState == RemoteOrderWorkState.OTHER_REMOTE_ORDER_WORK_ONGOING) {
                OtherWorkOngoing to DisableInstantCharge
            } else if (c.remoteOrderWorkState == RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING) {
                WorkOngoing to DisableInstantCharge
            } else if (c.isCharging) {
                Charging to AlreadyCharging
            } else if (c.isChargeInstantAllowed) {
                InstantAllowed to EnableInstantCharge
            } else {
                OtherWorkOngoing to DisableInstantCharge
            }
        } else {
            // Returning the updated copy keeps the inputs gathered so far, because the machine
            // moves into this new Initialization value.
            c to null
        }
    }

    /**
     * Replaced by each init call, which drops whatever state the previous machine held.
     */
    private var stateMachine: StateMachine<State2, StateEvent, SideEffect>? = null

    var sideEffectListener: SideEffectListener? = null

    /**
     * Null before init. Otherwise it is the current State2, which includes the partial inputs
     * while in Initialization.
     */
    val state
        get() = stateMachine?.state

    fun init() {
        init(Initialization())
    }

    fun onBatteryStatus(resource: Resource<BatteryState>) {
        stateMachine?.transition(StateEvent.OnBatteryStatus(resource))
    }

    fun onChargeModeAlreadyInstant() {
        stateMachine?.transition(StateEvent.ChargeModeAlreadyInstant)
    }

    fun onChargeModeCanSwitch() {
        stateMachine?.transition(StateEvent.ChargeModeCanSwitch)
    }

    fun onChargeModeDelegatedOn() {
        stateMachine?.transition(StateEvent.ChargeModeDelegatedOn)
    }

    fun onWorkInitialInfo(remoteOrderWorkState: RemoteOrderWorkState) {
        stateMachine?.transition(StateEvent.OnWorkInfo(remoteOrderWorkState))
    }

    /**
     * Only terminal statuses move the machine. Any other status, such as LOADING, is ignored.
     */
    fun onWorkerResult(status: Status) {
        when (status) {
            Status.SUCCESS -> stateMachine?.transition(StateEvent.WorkerSuccess)
            Status.ERROR -> stateMachine?.transition(StateEvent.WorkerError)
            else -> {}
        }
    }

    fun reset() {
        stateMachine?.transition(StateEvent.Reset)
    }

    fun startInstantCharge() {
        stateMachine?.transition(StateEvent.StartInstantCharge)
    }

    /**
     * An event with no handler in the current state gives an invalid transition: the state stays
     * the same and onTransition fires no callback.
     */
    private fun makeStateMachine(startState: State2): StateMachine<State2, StateEvent, SideEffect> =
        StateMachine.create {
            initialState(startState)
            state<Initialization> {
                on<OnBatteryStatus> { event ->
                    val c = this.copy(batteryStatusResource = event.resource)
                    val (next, sideEffect) = checkInitializationState(c)
                    transitionTo(next, sideEffect)
                }
                on<ChargeModeAlreadyInstant> {
                    // Does not wait for the other inputs, and ends initialization at once with the
                    // action disabled.
                    transitionTo(OtherWorkOngoing, DisableInstantCharge)
                }
                on<ChargeModeDelegatedOn> {
                    // Delegated keeps the action enabled, but pressing it reports the delegation
                    // instead of launching a charge.
                    transitionTo(Delegated, EnableInstantCharge)
                }
                on<ChargeModeCanSwitch> {
                    val c = this.copy(isChargeModeOk = true)
                    val (next, sideEffect) = checkInitializationState(c)
                    transitionTo(next, sideEffect)
                }
                on<OnWorkInfo> { event ->
                    val c = this.copy(remoteOrderWorkState = event.remoteOrderWorkState)
                    val (next, sideEffect) = checkInitializationState(c)
                    transitionTo(next, sideEffect)
                }
                on<Reset> {
                    // Reset throws away every collected input, so all three must arrive again
                    // before the action can be enabled.
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            state<InstantAllowed> {
                on<StartInstantCharge> {
                    // Moving to WorkOngoing means further presses are ignored until a worker
                    // result or Reset arrives.
                    transitionTo(WorkOngoing, LaunchInstantCharge)
                }
                on<Reset> {
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            state<Delegated> {
                on<StartInstantCharge> {
                    // The state does not change, so every press emits ChargeDelegatedOn again.
                    transitionTo(Delegated, ChargeDelegatedOn)
                }
                on<Reset> {
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            state<Charging> {
                on<StateEvent.Reset> {
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            state<OtherWorkOngoing> {
                on<StateEvent.Reset> {
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            state<WorkOngoing> {
                on<StateEvent.WorkerError> {
                    // A failed worker goes back to InstantAllowed and re-enables the action so the
                    // user can retry.
                    transitionTo(InstantAllowed, EnableInstantCharge)
                }
                on<StateEvent.WorkerSuccess> {
                    // After a successful launch the action stays unavailable, and the listener is
                    // told that processing has started.
                    transitionTo(OtherWorkOngoing, ChargeInstantProcessing)
                }
                on<StateEvent.Reset> {
                    transitionTo(Initialization(), DisableInstantCharge)
                }
            }
            onTransition {
                // Invalid transitions come from events unhandled in the current state and are
                // skipped without callbacks.
                if (it is StateMachine.Transition.Valid) {
                    when (it.sideEffect) {
                        ChargeDelegatedOn -> {
                            sideEffectListener?.chargeDelegatedOn()
                        }
                        EnableInstantCharge -> {
                            sideEffectListener?.enableInstantCharge()
                        }
                        LaunchInstantCharge -> {
                            sideEffectListener?.launchInstantCharge()
                        }
                        is ChargeInstantAllowed -> {
                            // Reaches the same callback as EnableInstantCharge.
                            sideEffectListener?.enableInstantCharge()
                        }
                        ChargeInstantProcessing -> {
                            sideEffectListener?.chargeInstantProcessing()
                        }
                        DisableInstantCharge -> {
                            sideEffectListener?.disableInstantCharge()
                        }
                        AlreadyCharging -> {
                            sideEffectListener?.alreadyCharging()
                        }
                        else -> {}
                    }
                }
            }
        }

    fun init(initialState: State2) {
        stateMachine = makeStateMachine(initialState)
        // onTransition does not run for the initial state, so this explicit call is what disables
        // the action at start. Any other starting state fires no callback, and the listener is
        // never told.
        if (initialState is Initialization) {
            sideEffectListener?.disableInstantCharge()
        }
    }
}
