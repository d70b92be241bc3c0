/*
 * Drives a remote climate (HVAC) start through a state machine built with the Tinder StateMachine
 * library, from a first readiness check through a start request to a confirmation. Outside callers
 * feed it battery status, HVAC status, start results and user start requests, and each input
 * becomes an event on the machine. Each valid transition's side effect is turned into a call on
 * the registered SideEffectListener, which performs the actual network launches and enables or
 * disables the control. The manager must be initialised with init before inputs have any effect,
 * and clear drops both the listener and the machine.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.tinder.StateMachine
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.BatteryStatusEntity
import unnamed.BatteryStatusUiModel
import unnamed.HvacStatusEntity

/**
 * Holds one optional machine at a time; every input method uses a safe call on it, so inputs
 * arriving before init or after clear are silently dropped.
 */
class HvacInstantManager {

    /**
     * States are matched by type in the graph, so the singleton objects double as their own
     * targets for self-transitions.
     */
    sealed class HvacInstantState {

        /**
         * The only state carrying data: each initial battery or HVAC status event produces a copy
         * with that resource replaced, until both are settled enough to choose the first real
         * state.
         */
        data class InitializationState(
            val hvacStatusResource: Resource<HvacStatusEntity>? = null,
            val batteryStatusResource: Resource<BatteryStatusUiModel>? = null
        ) : HvacInstantState() {

            /**
             * A resource counts as ready once present and not LOADING, so an ERROR resource still
             * completes initialisation.
             */
            fun isInitialized() =
                isBatteryReady(batteryStatusResource) && isHvacReady(hvacStatusResource)

            /**
             * The threshold comes from the HVAC status data and is null whenever that data is
             * absent.
             */
            fun isBatteryUnderThreshold() = isUnderThreshold(
                batteryStatusResource,
                hvacStatusResource?.data?.socThreshold.takeIf { hvacStatusResource?.data != null }
            )

            fun isHvacOn() = isHvacOn(hvacStatusResource)

            override fun toString(): String {
                return "Initialization(" +
                    "hvacStatusResource=$hvacStatusResource, " +
                    "batteryStatusResource=$batteryStatusResource" +
                    ")"
            }
        }

        /**
         * Sequence for a start request is Ready, then StatusBeforeHvacInstant, then
         * StartRequesting, then StatusAfterHvacInstant, then either AlreadyRunning or back to
         * Ready.
         */
        object StartRequestingState : HvacInstantState()
        object StatusBeforeHvacInstantState : HvacInstantState()
        object StatusAfterHvacInstantState : HvacInstantState()
        object AlreadyRunningState : HvacInstantState()

        object ReadyState : HvacInstantState()
        /**
         * Entered when the battery is under the HVAC threshold; its only way out is a reset.
         */
        object LockedState : HvacInstantState()
        fun isUnderThreshold(
            batteryStatus: Resource<BatteryStatusUiModel>?,
            socThreshold: Float?
        ): Boolean {
            /**
             * Without battery data this answers false, so a missing battery reading never locks
             * the feature.
             */
            return batteryStatus?.data?.isUnderThreshold(socThreshold) ?: false
        }

        fun isHvacOn(hvacStatus: Resource<HvacStatusEntity>?): Boolean {
            // True only for a SUCCESS resource whose data reports the HVAC as on; ERROR or missing
            // data reads as off.
            return hvacStatus != null && hvacStatus.status == Status.SUCCESS && hvacStatus.data?.isHvacON() == true
        }

        fun isHvacReady(hvacStatus: Resource<HvacStatusEntity>?) =
            hvacStatus != null && hvacStatus.status != Status.LOADING

        fun isBatteryReady(batteryStatus: Resource<BatteryStatusUiModel>?) =
            batteryStatus != null && batteryStatus.status != Status.LOADING
    }

    sealed class HvacInstantEvent {
        data class HvacStatusBeforeStartEvent(val hvacStatus: HvacStatusEntity? = null) : HvacInstantEvent() {
            override fun toString(): String {
                return "OnHvacStatusBeforeHvacStartOK(hvacStatus=$hvacStatus)"
            }
        }

        data class HvacStatusAfterInstantEvent(val hvacStatus: HvacStatusEntity? = null) : HvacInstantEvent() {
            override fun toString(): String {
                return "OnHvacStatusAfterHvacInstantOK(hvacStatus=$hvacStatus)"
            }

            /**
             * Decides the end of a start sequence: HVAC reported on means it was activated,
             * anything else, including null status, returns to Ready with the control re-enabled.
             */
            fun nextTransition(): Pair<HvacInstantState, HvacInstantSideEffect> {
                return if (hvacStatus?.isHvacON() == true) {
                    HvacInstantState.AlreadyRunningState to HvacInstantSideEffect.HvacSuccessfullyActivatedEffect
                } else {
                    HvacInstantState.ReadyState to HvacInstantSideEffect.EnableHvacEffect
                }
            }
        }

        object HvacInstantSuccessEvent : HvacInstantEvent()

        object HvacInstantErrorEvent : HvacInstantEvent()

        object StartHvacEvent : HvacInstantEvent()

        /**
         * Sent when the post-start status fetch did not succeed, which is treated like HVAC not
         * running.
         */
        object HvacNotRunningStatusEvent : HvacInstantEvent()

        /**
         * Sent when the pre-start status fetch did not succeed; the start is then requested
         * anyway.
         */
        object HvacStatusOffBeforeStartEvent : HvacInstantEvent()

        object ResetEvent : HvacInstantEvent()

        /**
         * Handled only in InitializationState; in every other state the machine finds no matching
         * transition and ignores it.
         */
        data class InitialBatteryStatusEvent(val resource: Resource<BatteryStatusUiModel>) : HvacInstantEvent() {
            override fun toString(): String {
                return "OnInitialBatteryStatus(resource=$resource)"
            }
        }

        data class InitialHvacStatusEvent(val resource: Resource<HvacStatusEntity>) : HvacInstantEvent() {
            override fun toString(): String {
                return "OnInitialHvacStatus(resource=$resource)"
            }
        }
    }

    /**
     * Every non-null side effect maps to exactly one SideEffectListener call in the transition
     * handler.
     */
    sealed class HvacInstantSideEffect {
        object LaunchHvacInstantEffect : HvacInstantSideEffect()
        object HvacInstantAlreadyRunningEffect : HvacInstantSideEffect()
        object LaunchHvacStatusEffect : HvacInstantSideEffect()
        object EnableHvacEffect : HvacInstantSideEffect()
        object DisableHvacEffect : HvacInstantSideEffect()
        object HvacAlreadyRunningEffect : HvacInstantSideEffect()
        object HvacSuccessfullyActivatedEffect : HvacInstantSideEffect()

        data class NotifyUnderBatteryThreshold(val socThreshold: Float?) : HvacInstantSideEffect() {
            override fun toString(): String {
                return "NotifyUnderBatteryThreshold(socThreshold=$socThreshold)"
            }
        }
    }

    /**
     * Null before init and after clear; state then also reads as null.
     */
    private var stateMachine: StateMachine<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>? =
        null
    var sideEffectListener: HvacInstantManager.SideEffectListener? = null
    val state: HvacInstantState? get() = stateMachine?.state

    /** --------- STATE MACHINE GRAPH ---------- **/
    fun init(initialState: HvacInstantState) {
        // Replacing the machine discards any state from an earlier run; setting an initial state
        // fires no transition, so the control is disabled by a direct listener call instead.
        stateMachine = makeStateMachine(initialState)
        sideEffectListener?.disableHvac()
    }

    fun init() {
        init(HvacInstantState.InitializationState())
    }

    fun clear() {
        // The listener is dropped before the reset so that the DisableHvac side effect of that
        // reset reaches nobody.
        sideEffectListener = null
        reset()
        stateMachine = null
    }

    private fun makeStateMachine(
        initialState: HvacInstantState
    ): StateMachine<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect> {
        // All state definitions and the transition listener are attached to the same builder
        // before the machine exists, so no event can be handled by a partly built graph.
        return StateMachine.create {
            initialState(initialState)

            defineInitializationState(this)

            defineReadyState(this)

            defineLockedState(this)

            defineHvacAlreadyRunningState(this)

            defineHvacStatusBeforeHvacInstantState(this)

            defineHvacStartRequestingState(this)

            defineHvacStatusAfterHvacInstantState(this)

            defineTransitions(this)
        }
    }

    private fun defineTransitions(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        // Runs synchronously inside every transition call, so listener methods execute before the
        // input method that sent the event returns.
        machine.onTransition { transition ->
            val actionEffect: StateMachine.Transition.Valid<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect> =
                transition as? StateMachine.Transition.Valid ?: return@onTransition
            val sideEffect = actionEffect.sideEffect
            // A null side effect, produced while initialisation is still waiting for data, matches
            // no branch and is dropped.
            when (sideEffect) {
                HvacInstantSideEffect.LaunchHvacInstantEffect -> sideEffectListener?.launchHvacInstant()
                HvacInstantSideEffect.LaunchHvacStatusEffect -> sideEffectListener?.launchHvacStatus()
                HvacInstantSideEffect.EnableHvacEffect -> sideEffectListener?.enableHvac()
                HvacInstantSideEffect.DisableHvacEffect -> sideEffectListener?.disableHvac()
                HvacInstantSideEffect.HvacAlreadyRunningEffect -> sideEffectListener?.hvacAlreadyRunning()
                is HvacInstantSideEffect.NotifyUnderBatteryThreshold -> sideEffectListener?.underBatteryThreshold(
                    sideEffect.socThreshold
                )
                HvacInstantSideEffect.HvacSuccessfullyActivatedEffect -> sideEffectListener?.hvacSuccessfullyActivated()
                HvacInstantSideEffect.HvacInstantAlreadyRunningEffect -> sideEffectListener?.hvacInstantAlreadyRunning()
                else -> {}
            }
        }
    }

    private fun defineHvacStatusAfterHvacInstantState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.StatusAfterHvacInstantState> {
            on<HvacInstantEvent.ResetEvent> {
                // Every state accepts a reset back to a fresh, empty InitializationState and
                // disables the control until both statuses arrive again.
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
            on<HvacInstantEvent.StartHvacEvent> {
                // A repeated start tap while a sequence is in progress keeps the state and only
                // reports that a start is already running.
                transitionTo(
                    HvacInstantState.StatusAfterHvacInstantState,
                    HvacInstantSideEffect.HvacInstantAlreadyRunningEffect
                )
            }
            on<HvacInstantEvent.HvacStatusAfterInstantEvent> { event ->
                val (nextState, sideEffect) = event.nextTransition()
                // The outcome comes entirely from the status carried by the event.
                transitionTo(nextState, sideEffect)
            }
            on<HvacInstantEvent.HvacNotRunningStatusEvent> {
                transitionTo(
                    HvacInstantState.ReadyState,
                    HvacInstantSideEffect.EnableHvacEffect
                )
            }
        }
    }

    private fun defineHvacStartRequestingState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.StartRequestingState> {
            on<HvacInstantEvent.StartHvacEvent> {
                transitionTo(HvacInstantState.StartRequestingState, HvacInstantSideEffect.HvacInstantAlreadyRunningEffect)
            }
            on<HvacInstantEvent.HvacInstantSuccessEvent> {
                // The control stays disabled while the follow-up status check confirms whether the
                // HVAC actually started.
                transitionTo(
                    HvacInstantState.StatusAfterHvacInstantState,
                    HvacInstantSideEffect.DisableHvacEffect
                )
            }
            on<HvacInstantEvent.HvacInstantErrorEvent> {
                // A failed start request returns to Ready and re-enables the control so the user
                // can retry.
                transitionTo(
                    HvacInstantState.ReadyState,
                    HvacInstantSideEffect.EnableHvacEffect
                )
            }
            on<HvacInstantEvent.ResetEvent> {
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
        }
    }

    private fun defineHvacStatusBeforeHvacInstantState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.StatusBeforeHvacInstantState> {
            on<HvacInstantEvent.ResetEvent> {
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
            on<HvacInstantEvent.StartHvacEvent> {
                transitionTo(
                    HvacInstantState.StatusBeforeHvacInstantState,
                    HvacInstantSideEffect.HvacInstantAlreadyRunningEffect
                )
            }
            on<HvacInstantEvent.HvacStatusBeforeStartEvent> {
                // If the pre-start status shows the HVAC already on, no start request is sent;
                // otherwise the start is launched.
                if (it.hvacStatus?.isHvacON() == true) {
                    transitionTo(
                        HvacInstantState.AlreadyRunningState,
                        HvacInstantSideEffect.HvacAlreadyRunningEffect
                    )
                } else {
                    transitionTo(
                        HvacInstantState.StartRequestingState,
                        HvacInstantSideEffect.LaunchHvacInstantEffect
                    )
                }
            }
            on<HvacInstantEvent.HvacStatusOffBeforeStartEvent> {
                // A failed pre-start status read does not block the start request.
                transitionTo(
                    HvacInstantState.StartRequestingState,
                    HvacInstantSideEffect.LaunchHvacInstantEffect
                )
            }
        }
    }

    private fun defineHvacAlreadyRunningState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.AlreadyRunningState> {
            on<HvacInstantEvent.ResetEvent> {
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
            on<HvacInstantEvent.StartHvacEvent> {
                transitionTo(
                    HvacInstantState.AlreadyRunningState,
                    HvacInstantSideEffect.HvacInstantAlreadyRunningEffect
                )
            }
        }
    }

    private fun defineLockedState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        // Only a reset leaves this state; start taps and status updates are ignored here.
        machine.state<HvacInstantState.LockedState> {
            on<HvacInstantEvent.ResetEvent> {
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
        }
    }

    private fun defineReadyState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.ReadyState> {
            // The first step of a start is a status fetch, not the start itself.
            on<HvacInstantEvent.StartHvacEvent> {
                transitionTo(
                    HvacInstantState.StatusBeforeHvacInstantState,
                    HvacInstantSideEffect.LaunchHvacStatusEffect
                )
            }
            on<HvacInstantEvent.ResetEvent> {
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
        }
    }

    private fun defineInitializationState(machine: StateMachine.GraphBuilder<HvacInstantState, HvacInstantEvent, HvacInstantSideEffect>) {
        machine.state<HvacInstantState.InitializationState> {
            on<HvacInstantEvent.ResetEvent> {
                // Resetting here also throws away whichever initial resource had already been
                // collected.
                transitionTo(HvacInstantState.InitializationState(), HvacInstantSideEffect.DisableHvacEffect)
            }
            on<HvacInstantEvent.InitialBatteryStatusEvent> {
                // The lambda receiver is the current InitializationState, so copy keeps the other
                // resource already collected.
                val (nextState, sideEffect) = checkInitializationState(copy(batteryStatusResource = it.resource))
                transitionTo(nextState, sideEffect)
            }
            on<HvacInstantEvent.InitialHvacStatusEvent> { event ->
                val (nextState, sideEffect) = checkInitializationState(copy(hvacStatusResource = event.resource))
                transitionTo(nextState, sideEffect)
            }
        }
    }

    /**
     * Checks in priority order: lock on low battery, then already running, then ready. Example:
     * HVAC status arrives first as SUCCESS with HVAC on, but battery is still null, so the same
     * state is kept with no side effect; once a non-LOADING battery status arrives that is not
     * under the threshold, the result is AlreadyRunning with HvacAlreadyRunningEffect.
     */
    fun checkInitializationState(stateInitialization: HvacInstantState.InitializationState): Pair<HvacInstantState, HvacInstantSideEffect?> {
        return if (stateInitialization.isInitialized()) {
            if (stateInitialization.isBatteryUnderThreshold()) {
                HvacInstantState.LockedState to HvacInstantSideEffect.NotifyUnderBatteryThreshold(
                    stateInitialization.hvacStatusResource?.data?.socThreshold.takeIf { stateInitialization.hvacStatusResource?.data != null }
                )
            } else if (stateInitialization.isHvacOn()) {
                HvacInstantState.AlreadyRunningState to HvacInstantSideEffect.HvacAlreadyRunningEffect
            } else {
                HvacInstantState.ReadyState to HvacInstantSideEffect.EnableHvacEffect
            }
        } else {
            // Stays in initialisation with the updated data; the null side effect triggers no
            // listener call.
            stateInitialization to null
        }
    }

    /** --------- STATE MACHINE ACTIONS & QUERIES ---------- **/
    fun reset() {
        // Does nothing when no machine exists, which is what clear relies on after it nulls the
        // machine.
        stateMachine?.transition(HvacInstantEvent.ResetEvent)
    }

    /** --------- LISTENER ---------- **/
    interface SideEffectListener {
        fun launchHvacInstant()
        fun launchHvacStatus()
        fun enableHvac()
        fun disableHvac()
        fun hvacAlreadyRunning()
        fun underBatteryThreshold(socThreshold: Float?)
        fun hvacSuccessfullyActivated()
        fun hvacInstantAlreadyRunning()
    }

    /** --------- FUNCTIONAL INPUT ---------- **/
    var batteryLevel: Int? = null

    /**
     * The battery event is sent in every state but only initialisation reacts to it; batteryLevel
     * is always refreshed afterwards and becomes null when the resource has no data.
     */
    fun onBatteryStatusChanged(batteryStatusResource: Resource<BatteryStatusEntity>, energyTypeEnum: EnergyTypeEnum) {
        val resource = BatteryStatusUiModel.fromEntityResource(batteryStatusResource, energyTypeEnum)
        stateMachine?.transition(HvacInstantEvent.InitialBatteryStatusEvent(resource))

        // Assigned after the transition, so listener callbacks fired by that transition still see
        // the previous value.
        batteryLevel = resource.data?.batteryLevel
    }

    fun onHvacStatusChanged(hvacStatusResource: Resource<HvacStatusEntity>) {
        // LOADING updates are dropped here, so only SUCCESS or ERROR resources reach the machine.
        if (hvacStatusResource.status == Status.LOADING) return
        val isSuccess = hvacStatusResource.status == Status.SUCCESS
        val hvacStatus = hvacStatusResource.data
        // The event type depends on the current state: initialisation gets the raw resource, the
        // two status-check states get a success or failure event, and all other states ignore the
        // update.
        when (state) {
            is HvacInstantState.InitializationState -> stateMachine?.transition(
                HvacInstantEvent.InitialHvacStatusEvent(hvacStatusResource)
            )
            HvacInstantState.StatusAfterHvacInstantState -> {
                if (isSuccess) {
                    stateMachine?.transition(HvacInstantEvent.HvacStatusAfterInstantEvent(hvacStatus))
                } else {
                    // Any non-success status after the start is treated as HVAC not running.
                    stateMachine?.transition(HvacInstantEvent.HvacNotRunningStatusEvent)
                }
            }
            HvacInstantState.StatusBeforeHvacInstantState -> {
                if (isSuccess) {
                    stateMachine?.transition(HvacInstantEvent.HvacStatusBeforeStartEvent(hvacStatus))
                } else {
                    // Any non-success status before the start still leads to the start request.
                    stateMachine?.transition(HvacInstantEvent.HvacStatusOffBeforeStartEvent)
                }
            }
            else -> {}
        }
    }

    fun onHvacInstantResult(resource: Resource<Kamereon2Resource<HvacStartData>>) {
        // Only SUCCESS and ERROR move the machine, and only StartRequestingState handles them;
        // LOADING and other statuses are ignored.
        when (resource.status) {
            Status.SUCCESS -> stateMachine?.transition(HvacInstantEvent.HvacInstantSuccessEvent)
            Status.ERROR -> stateMachine?.transition(HvacInstantEvent.HvacInstantErrorEvent)
            else -> { /* nop */
            }
        }
    }

    fun startHvac() {
        // Starts a sequence only from Ready; busy states answer with the already-running effect,
        // and other states ignore it.
        stateMachine?.transition(HvacInstantEvent.StartHvacEvent)
    }
}
