/*
 * Drives the vehicle's instant HVAC start through a Tinder state machine whose states, events and
 * side effects are nested sealed classes. Outside callbacks (battery status, HVAC status, worker
 * info, start results) become events, and the current state decides whether an event is accepted.
 * While initializing, three resources are gathered until all are loaded; then one state and one
 * side effect are chosen. Each valid transition's side effect is passed to the listener as a UI
 * command. The listener should be set before initForLongPoll, which already calls it, and clear()
 * ends the cycle until initForLongPoll runs again.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.tinder.StateMachine
import com.tinder.StateMachine.GraphBuilder
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.BatteryStatusEntity
import unnamed.BatteryStatusUiModel
import unnamed.HvacStatusEntity
import unnamed.HvacWorkerInfo

class HvacInstantLongPollManager {

    /**
     * Returns null before initForLongPoll has run and after clear().
     */
    fun getState(): State? {
        return stateMachine?.state
    }

    /**
     * Every public method reaches the machine through a safe call, so calls made before
     * initForLongPoll or after clear() do nothing.
     */
    private var stateMachine: StateMachine<State, Event, HvacInstantLongPollManager.SideEffect>? = null
    var sideEffectListener: SideEffectListener? = null

    /**
     * Builds the long poll state machine starting at [initialState].
     */
    private fun makeLongPollStateMachine(initialState: State): StateMachine<State, Event, SideEffect> {
        // Only the events listed for a state are accepted; for any other event the library returns
        // an invalid transition and keeps the current state.
        return StateMachine.create {
            initialState(initialState)
            defineLongPollInitializationState()
            defineReadyState()
            defineLockedState()
            defineHvacStartLongPollingState()
            defineHvacAlreadyRunningState()
            defineHvacStatusBeforeHvacInstantState()
            defineHvacStatusAfterHvacInstantState()
            defineTransitions()
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineLongPollInitializationState() {
        state<State.LongPollInitialization> {

            // Each of the three initial events copies the gathered state with one resource
            // replaced, so a repeated event overwrites its earlier value rather than adding to it.
            on<Event.OnInitialBatteryStatus> { event ->
                val (nextState, sideEffect) = checkLongPollInitializationState(
                    this.copy(
                        batteryStatusResource = event.resource
                    )
                )
                // Until every resource is loaded, this moves to the updated copy with no side
                // effect; the copy carries the resource forward.
                transitionTo(nextState, sideEffect)
            }

            on<Event.OnInitialHvacStatus> { event ->
                val (nextState, sideEffect) = checkLongPollInitializationState(
                    this.copy(
                        hvacStatusResource = event.resource
                    )
                )
                transitionTo(nextState, sideEffect)
            }

            on<Event.OnInitialWorkInfo> { event ->
                val (nextState, sideEffect) = checkLongPollInitializationState(
                    this.copy(
                        longPollInfo = event.workInfo
                    )
                )
                transitionTo(nextState, sideEffect)
            }

            on<Event.Reset> {
                // Drops every gathered resource; no other state accepts Reset, so reset() has no
                // effect after initialization has finished.
                transitionTo(
                    State.LongPollInitialization()
                )
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineReadyState() {
        state<State.ReadyState> {
            onEnter {
                dontTransition()
            }

            on<Event.StartHvac> {
                // Only ReadyState accepts a start request; in LockedState or any running state,
                // StartHvac is an invalid transition and nothing is launched.
                transitionTo(
                    State.HvacStartLongPollingState,
                    SideEffect.LaunchHvacInstantLongPoll
                )
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineLockedState() {
        state<State.LockedState> {
            onEnter {
                dontTransition()
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineHvacStartLongPollingState() {
        state<State.HvacStartLongPollingState> {
            onEnter {
                dontTransition()
            }

            on<Event.OnHvacInstantSuccess> {
                // Success from either the start call or the worker leads to a fresh HVAC status
                // fetch, whose answer is routed by onHvacStatusChanged.
                transitionTo(
                    State.HvacStatusAfterHvacInstantState,
                    SideEffect.LaunchHvacStatus
                )
            }

            on<Event.OnHvacInstantError> {
                // On failure the start control is enabled again, so the user can retry from
                // ReadyState.
                transitionTo(
                    State.ReadyState,
                    SideEffect.EnableHvac
                )
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineHvacAlreadyRunningState() {
        state<State.HvacAlreadyRunningState> {
            onEnter {
                dontTransition()
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineHvacStatusBeforeHvacInstantState() {
        state<State.HvacStatusBeforeHvacInstantState> {
            on<Event.OnHvacStatusBeforeHvacStartOK> { event ->
                val excludedState = event.hvacStatus?.let {
                    if (it.isHvacON()) {
                        State.HvacAlreadyRunningState
                    } else {
                        State.ReadyState
                    }
                } ?: State.ReadyState
                transitionTo(excludedState)
            }

            on<Event.OnHvacStatusBeforeHvacStartKO> {
                transitionTo(
                    State.ReadyState
                )
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineHvacStatusAfterHvacInstantState() {
        state<State.HvacStatusAfterHvacInstantState> {
            on<Event.OnHvacStatusAfterHvacInstantOK> { event ->
                val data = event.nextTransition()
                // The event picks both the target state and its side effect; see nextTransition.
                transitionTo(data.first, data.second)
            }
            on<Event.OnHvacStatusAfterHvacInstantKO> {
                transitionTo(
                    State.ReadyState,
                    SideEffect.EnableHvac
                )
            }
        }
    }

    private fun GraphBuilder<State, Event, SideEffect>.defineTransitions() {
        onTransition {
            // Invalid transitions are dropped here, so ignored events never reach the listener;
            // valid transitions with a null side effect fall through to the empty else.
            val validTransition = it as? StateMachine.Transition.Valid ?: return@onTransition
            when (val sideEffect = validTransition.sideEffect) {
                is SideEffect.NotifyUnderBatteryThreshold -> {
                    sideEffectListener?.underBatteryThreshold(sideEffect.socThreshold)
                }
                SideEffect.EnableHvac -> {
                    sideEffectListener?.enableHvac()
                }
                SideEffect.DisableHvac -> {
                    sideEffectListener?.disableHvac()
                }
                SideEffect.LaunchHvacStatus -> {
                    sideEffectListener?.launchHvacStatus()
                }
                SideEffect.LongPollAlreadyRunning -> {
                    sideEffectListener?.longPollAlreadyRunning()
                }
                SideEffect.LaunchHvacStatusBeforeLongPoll -> {
                    sideEffectListener?.launchHvacStatusBeforeLongPoll()
                }
                SideEffect.HvacInstantAlreadyRunning -> {
                    sideEffectListener?.hvacInstantAlreadyRunning()
                }
                SideEffect.HvacSuccessfullyActivated -> {
                    sideEffectListener?.hvacSuccessfullyActivated()
                }
                SideEffect.HvacInstantLongPollAlreadyRunning -> {
                    sideEffectListener?.hvacInstantLongPollAlreadyRunning()
                }
                SideEffect.HvacAlreadyRunning -> {
                    sideEffectListener?.hvacAlreadyRunning()
                }
                SideEffect.LaunchHvacInstantLongPoll -> {
                    sideEffectListener?.launchHvacInstantLongPoll()
                }
                else -> {}
            }


        }
    }

    /**
     * Picks the next state once every initial resource is known; stays on [newState] otherwise.
     */
    fun checkLongPollInitializationState(newState: State.LongPollInitialization): Pair<State, SideEffect?> {
        // The checks run in order, and the first match wins. Example: the long poll info shows a
        // poll running on another vehicle, and the battery is under its threshold. The second
        // check matches first, so the result is HvacAlreadyRunningState with
        // LongPollAlreadyRunning, and the battery is never checked.
        return if (newState.isInitialized()) {
            if (newState.isLongPollRunningOnCurrentVehicle()) {
                State.HvacStartLongPollingState to SideEffect.HvacInstantLongPollAlreadyRunning
            } else if (newState.isLongPollRunning()) {
                State.HvacAlreadyRunningState to SideEffect.LongPollAlreadyRunning
            } else if (newState.isBatteryUnderThreshold()) {
                // The threshold comes from the HVAC status data, not the battery, and is null when
                // that data is missing.
                State.LockedState to SideEffect.NotifyUnderBatteryThreshold(newState.hvacStatusResource?.data?.socThreshold)
            } else if (newState.isHvacOn()) {
                State.HvacAlreadyRunningState to SideEffect.HvacAlreadyRunning
            } else {
                State.ReadyState to SideEffect.EnableHvac
            }
        } else {
            // Returns the incomplete state so that the caller stays in LongPollInitialization,
            // keeping the resources gathered so far.
            newState to null
        }
    }

    // region Start Up Long Poll
    fun initForLongPoll(initialState: State) {
        // Building a new machine discards any previous state, so callers that re-initialize start
        // over from initialState.
        this.stateMachine = makeLongPollStateMachine(initialState)
        // Called right away, so a listener set after this call misses the disabled state.
        sideEffectListener?.disableHvac()
    }

    fun initForLongPoll() {
        this.initForLongPoll(State.LongPollInitialization())
    }

    fun startHvac() {
        this.stateMachine?.transition(Event.StartHvac)
    }

    fun onBatteryStatusChanged(batteryStatusResource: Resource<BatteryStatusEntity>, energyTypeEnum: EnergyTypeEnum) {

        // The battery entity is turned into a UI model before it enters the machine; the model's
        // isUnderThreshold is used later.
        val resourceUiModel = BatteryStatusUiModel.fromEntityResource(batteryStatusResource, energyTypeEnum)
        stateMachine?.transition(
            Event.OnInitialBatteryStatus(resourceUiModel)
        )
    }

    fun onHvacStatusChanged(hvacStatusResource: Resource<HvacStatusEntity>) {
        // Loading updates are dropped before any event is built, so a state waiting for HVAC
        // status stays put until a final status arrives.
        if (hvacStatusResource.status == Status.LOADING) {
            // Loading updates are ignored
            return
        }
        // Anything that is not SUCCESS, such as ERROR, leads to the KO events below.
        val isSuccess = hvacStatusResource.status == Status.SUCCESS
        val data = hvacStatusResource.data
        // The same status update means different things depending on the current state; in any
        // state not listed, the update is dropped.
        when (this.stateMachine?.state) {
            is State.LongPollInitialization -> {
                // The raw resource is passed on even when it failed; isHvacReady counts an error
                // as loaded, so initialization can complete with HVAC treated as off.
                stateMachine?.transition(Event.OnInitialHvacStatus(hvacStatusResource))
            }
            is State.HvacStatusBeforeHvacInstantState -> {
                if (isSuccess) {
                    stateMachine?.transition(
                        Event.OnHvacStatusBeforeHvacStartOK(data)
                    )
                } else {
                    stateMachine?.transition(
                        Event.OnHvacStatusBeforeHvacStartKO
                    )
                }
            }
            is State.HvacStatusAfterHvacInstantState -> {
                if (isSuccess) {
                    stateMachine?.transition(
                        Event.OnHvacStatusAfterHvacInstantOK(data)
                    )
                } else {
                    stateMachine?.transition(
                        Event.OnHvacStatusAfterHvacInstantKO
                    )
                }
            }
            else -> {}
        }
    }

    fun onHvacInstantResult(resource: Resource<Kamereon2Resource<HvacStartData>>) {
        // Only HvacStartLongPollingState accepts these events; in other states, and for LOADING,
        // nothing changes.
        when (resource.status) {
            Status.SUCCESS -> stateMachine?.transition(Event.OnHvacInstantSuccess)
            Status.ERROR -> stateMachine?.transition(Event.OnHvacInstantError)
            else -> {
            }
        }
    }

    fun onHvacInstantWorkerUpdated(resource: Resource<Unit>) {
        // Maps the worker's result the same way as onHvacInstantResult, so either source can
        // finish the start attempt.
        when (resource.status) {
            Status.SUCCESS -> stateMachine?.transition(Event.OnHvacInstantSuccess)
            Status.ERROR -> stateMachine?.transition(Event.OnHvacInstantError)
            else -> {
            }
        }
    }

    fun onInitialWorkerInfo(hvacLongPollInfos: Resource<HvacWorkerInfo>) {
        stateMachine?.transition(
            Event.OnInitialWorkInfo(hvacLongPollInfos)
        )
    }

    fun reset() {
        // Accepted only in LongPollInitialization, where it clears the gathered resources; in
        // every other state it is an invalid transition.
        stateMachine?.transition(Event.Reset)
    }

    sealed class SideEffect {
        object EnableHvac : SideEffect()
        object DisableHvac : SideEffect()
        object HvacSuccessfullyActivated : SideEffect()
        object HvacAlreadyRunning : SideEffect()
        object HvacInstantAlreadyRunning : SideEffect()
        object LongPollAlreadyRunning : SideEffect()
        object HvacInstantLongPollAlreadyRunning : SideEffect()
        object LaunchHvacStatus : SideEffect()
        object LaunchHvacStatusBeforeLongPoll : SideEffect()
        object LaunchHvacInstantLongPoll : SideEffect()
        /**
         * Carries the threshold taken from the HVAC status data through to underBatteryThreshold.
         */
        data class NotifyUnderBatteryThreshold(val socThreshold: Float?) : SideEffect()
    }

    sealed class Event {
        object StartHvac : Event()
        object Reset : Event()
        data class OnHvacStatusBeforeHvacStartOK(val hvacStatus: HvacStatusEntity? = null) : Event()
        object OnHvacStatusBeforeHvacStartKO : Event()
        data class OnHvacStatusAfterHvacInstantOK(val hvacStatus: HvacStatusEntity? = null) : Event() {
            /**
             * Example: an entity whose isHvacON() is true gives HvacAlreadyRunningState with
             * HvacSuccessfullyActivated; a false result or a null entity gives ReadyState with
             * EnableHvac.
             */
            fun nextTransition(): Pair<State, SideEffect> {
                return hvacStatus?.let {
                    if (it.isHvacON()) {
                        State.HvacAlreadyRunningState to SideEffect.HvacSuccessfullyActivated
                    } else {
                        State.ReadyState to SideEffect.EnableHvac
                    }
                } ?: State.ReadyState to SideEffect.EnableHvac
            }
        }
        object OnHvacStatusAfterHvacInstantKO : Event()
        object OnHvacInstantSuccess : Event()
        object OnHvacInstantError : Event()

        data class OnInitialBatteryStatus(val resource: Resource<BatteryStatusUiModel>) : Event()
        data class OnInitialHvacStatus(val resource: Resource<HvacStatusEntity>) : Event()
        data class OnInitialWorkInfo(val workInfo: Resource<HvacWorkerInfo>) : Event()
    }

    sealed class State {
        data class LongPollInitialization(
            val hvacStatusResource: Resource<HvacStatusEntity>? = null,
            val batteryStatusResource: Resource<BatteryStatusUiModel>? = null,
            val longPollInfo: Resource<HvacWorkerInfo>? = null
        ) : State() {
            /**
             * True only once all three resources are present and none is LOADING; ERROR counts as
             * loaded.
             */
            fun isInitialized() = isBatteryReady(batteryStatusResource) && isHvacReady(hvacStatusResource) && isLongPollInfoReady()
            private fun isLongPollInfoReady() = longPollInfo?.status != null && longPollInfo.status != Status.LOADING
            fun isBatteryUnderThreshold() = isUnderThreshold(batteryStatusResource, hvacStatusResource?.data?.socThreshold)
            fun isHvacOn() = isHvacOn(hvacStatusResource)
            /**
             * The running check is trusted only when the worker info loaded successfully; an ERROR
             * result counts as no poll running.
             */
            fun isLongPollRunning() = if (longPollInfo?.status == Status.SUCCESS) {
                longPollInfo?.data?.isAnyLongPollRunning() ?: false
            } else {
                false
            }

            fun isLongPollRunningOnCurrentVehicle() = if (longPollInfo?.status == Status.SUCCESS) {
                longPollInfo?.data?.isHvacRunning() ?: false
            } else {
                false
            }
        }

        object ReadyState : State()
        object LockedState : State()
        object HvacAlreadyRunningState : State()
        object HvacStartLongPollingState : State()
        object HvacStatusBeforeHvacInstantState : State()
        object HvacStatusAfterHvacInstantState : State()

        /**
         * Reads the battery data whatever its status; with no data or no resource the answer is
         * false, so the battery does not lock the control.
         */
        fun isUnderThreshold(batteryStatus: Resource<BatteryStatusUiModel>?, socThreshold: Float?) = batteryStatus?.data?.isUnderThreshold(socThreshold) ?: false
        fun isBatteryReady(batteryStatus: Resource<BatteryStatusUiModel>?) = batteryStatus?.let {
            it.status != Status.LOADING
        } ?: false

        fun isHvacReady(hvacStatus: Resource<HvacStatusEntity>?): Boolean = hvacStatus != null && hvacStatus.status != Status.LOADING
        fun isHvacOn(hvacStatus: Resource<HvacStatusEntity>?) = hvacStatus?.let {
            // HVAC counts as on only for a successful resource whose entity says so; errors and
            // missing data count as off.
            it.status == Status.SUCCESS && it.data?.isHvacON() ?: false
        } ?: false
    }

    fun clear() {
        // The listener is removed before the reset, so the reset triggers no callback; the machine
        // is then dropped, and later events are ignored until initForLongPoll.
        sideEffectListener = null
        reset()
        this.stateMachine = null
    }
    // endregion

    interface SideEffectListener {
        /**
         * Called when a valid transition enters ReadyState with EnableHvac, both after
         * initialization and after a failed start or status check.
         */
        fun enableHvac()
        fun disableHvac()
        fun hvacSuccessfullyActivated()
        fun hvacAlreadyRunning()
        fun hvacInstantAlreadyRunning()
        fun longPollAlreadyRunning()
        fun hvacInstantLongPollAlreadyRunning()
        fun launchHvacInstantLongPoll()
        fun launchHvacStatus()
        fun launchHvacStatusBeforeLongPoll()
        /**
         * Receives the threshold from the HVAC status data, which may be null.
         */
        fun underBatteryThreshold(specificBatteryThreshold: Float?)
    }

}
