/*
 * Connects the app to the virtual key SDK: listeners turn key, proximity and car-status callbacks
 * into four flows and copy key changes into the local key table, while user actions go out as
 * commands through one controller. The controller's carId and resumed flag, plus listVkProximity,
 * are the shared state that decides which car is scanned and what carInRangeFlow reports. The key
 * listener is registered in init and removed only by stopVirtualKeyCallback. Status callbacks
 * reach carStatusFlow only after registerCarStatusCallback. Per-car flags are read and written on
 * the car found under the VIN stored in preferences.
 */
package com.pelderio.virtualkey.data.repositories

import android.os.Handler
import com.pelderio.core.facade.Result2
import com.pelderio.virtualkey.data.local.VirtualKeyEntity
import fr.pelderio.sop.vk.CalibrationStatus
import fr.pelderio.sop.vk.EngineStatus
import fr.pelderio.sop.vk.StartAreaErrorCondition
import fr.pelderio.sop.vk.VirtualKey
import fr.pelderio.sop.vk.VirtualKeyController
import fr.pelderio.sop.vk.VirtualKeyManager
import fr.pelderio.sop.vk.WorkObserver
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection
import fr.pelderio.sop.vk.internal.cloud.worker.GetTokenWorker
import fr.pelderio.sop.vk.internal.security.SecureStore
import fr.pelderio.sop.vk.internal.security.SpongyCastleSecureStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CarDao2
import unnamed.CarRight
import unnamed.CarStatusEvent
import unnamed.DoorsLockStatus
import unnamed.DoorsStatus
import unnamed.KeyListenerAdder
import unnamed.KeyListenerRemover
import unnamed.CarProximityState as KeyfobCallbackState
import unnamed.PreferencesManager
import unnamed.RidMessageCallback
import unnamed.VirtualKeyDao
import unnamed.VirtualKeyRepository
import androidx.work.WorkManager
import kotlin.coroutines.suspendCoroutine

/**
 * ioDispatcher has a default but sits between required parameters, so a caller that leaves it out
 * must pass the later arguments by name.
 */
class VirtualKeyRepositoryImpl(
    private val preferences: PreferencesManager,
    private val carDao: CarDao2,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val virtualKeyManager: VirtualKeyManager,
    private val virtualKeyDao: VirtualKeyDao
) :

    VirtualKeyRepository {
    /**
     * As a StateFlow it keeps only the latest right and starts at EmptyRight; tryEmit on it always
     * succeeds, and it is internal so code in the same module can reach it.
     */
    internal val virtualKeyStateFlow: MutableStateFlow<CarRight> = MutableStateFlow(
        CarRight.EmptyRight
    )
    /**
     * replay = 1 with no extra buffer: a new collector first gets the last event, and tryEmit
     * never suspends, but it returns false and loses the event while a collector has not yet taken
     * the buffered one; all three shared flows work this way.
     */
    private val virtualKeyFobEventFlow: MutableSharedFlow<KeyfobCallbackState> = MutableSharedFlow(replay = 1)
    private val carStatusFlow: MutableSharedFlow<CarStatusEvent> = MutableSharedFlow(replay = 1)
    private val carInRangeFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    /**
     * Car ids with a built channel that have not since been reported out of range; the contains
     * checks keep each id at most once.
     */
    private val listVkProximity = ArrayList<String>()

    /**
     * Registered in init; each add or remove publishes a right on virtualKeyStateFlow and copies
     * the change into the key table.
     */
    private val repositoryEventCallback = object : VirtualKeyManager.VirtualKeyListener {
        override fun onFetchAllVirtualKeyDone() {
        }

        override fun onVirtualKeyAdded(vk: VirtualKey) {
            // Added keys become PrimaryCarRight and removed keys SecondaryCarRight, each carrying
            // rightId, carId and name.
            virtualKeyStateFlow.tryEmit(CarRight.PrimaryCarRight(vk?.rightId , vk?.carId, vk?.name))
            vk?.let { newKey ->
                CoroutineScope(ioDispatcher).launch {
                    virtualKeyDao.upsertVirtualKey(
                        VirtualKeyEntity(
                            vin = newKey.name,
                            carId = newKey.carId,
                            rightId = newKey.rightId
                        )
                    )
                }

            }
        }

        override fun onVirtualKeyRemoved(vk: VirtualKey) {
            virtualKeyStateFlow.tryEmit(CarRight.SecondaryCarRight(vk?.rightId , vk?.carId, vk?.name))
            vk?.let { removedKey ->
                CoroutineScope(ioDispatcher).launch {
                    // The row is matched on both the name (as vin) and the rightId, so other
                    // rights for the same car stay.
                    virtualKeyDao.deleteVirtualKeyByVinAndRightId(
                        vin = removedKey.name,
                        rightId = removedKey.rightId
                    )
                }

            }
        }
    }

    /**
     * Built once at construction; only the callbacks overridden here publish anything.
     */
    private val virtualKeyFob: VirtualKeyController = virtualKeyManager.createController(object :
        VirtualKeyController.VehicleListener.VehicleListenerAdapter() {

        override fun onCarInProximity(carId: String?, carName: String?) {
            // Proximity alone does not mark a car in range; only onChannelBuilt adds it to
            // listVkProximity.
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.CarInProximity(carId, carName))
        }

        override fun onCarIsProvisioning(carId: String?, provisioning: Boolean) {
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.CarIsProvisioning(carId, provisioning))
        }

        override fun onCarNotInRange(carId: String?, carName: String?) {
            // Emits false only when the current car goes out of range.
            if (carId == virtualKeyFob.carId) {
                carInRangeFlow.tryEmit(false)
            }
            // Unlike the range flag above, this event is published for any car.
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.CarNotInRange(carId, carName))
            // Removing the id makes a later switch to this car report false on carInRangeFlow.
            carId?.let {
                if(listVkProximity.contains(it)) {
                    listVkProximity.remove(it)
                }
            }
        }

         override fun onChannelBuilt(carId: String?) {
             // This makes the car current and already emits a range value: for a car not yet in
             // listVkProximity it emits false, because the id is only added below, so collectors
             // see false, then true from the next line.
             setCurrentCarIdInVirtualKeyfob(carId)
             carInRangeFlow.tryEmit(true)
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.ChannelBuilt(carId))
             carId?.let {
                 if (!listVkProximity.contains(it)) {
                     listVkProximity.add(it)
                 }
             }

        }

        override fun onCommandFail(carId: String?) {
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.CommandFail(carId))
        }

        override fun onCommandRun(carId: String?, command: VirtualKey.Command?) {
            // Every run command is published as CommandSuccess together with its command.
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.CommandSuccess(carId, command))
        }

        override fun onEnterStartArea(carId: String?, carName: String?) {
            // Unlike the leaving event, carName is not passed on here.
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.EnterStartArea(carId))
        }

        override fun onLeavingStartArea(carId: String?, carName: String?) {
            virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.LeavingStartArea(carId, carName))
        }
    })

    /**
     * Takes effect only once registerCarStatusCallback assigns it to the controller; every status
     * is forwarded to carStatusFlow unchanged.
     */
    private val carCallback = object : VirtualKeyController.StatusListener {
        override fun onCalibrationNotified(carId: String?, status: CalibrationStatus?, count: Int?) {
            carStatusFlow.tryEmit(CarStatusEvent.OnCalibrationStatus(carId, status, count))
            // Only COMPLETED is persisted, and only as true; the flag goes on the car under the
            // current VIN preference, not on the reported carId.
            if (status == CalibrationStatus.COMPLETED) {
                CoroutineScope(ioDispatcher).launch {
                    saveCalibrationState(true)
                }

            }
        }

        override fun onCidStatusNotified(carId: String?, status: Boolean) {
            carStatusFlow.tryEmit(CarStatusEvent.OnCidStatus(carId, status))
        }

        override fun onDoorsLockStatusNotified(carId: String?, status: DoorsLockStatus?) {
            carStatusFlow.tryEmit(CarStatusEvent.OnDoorsLockStatus(carId, status))
        }

        override fun onDoorsStatusNotified(carId: String?, status: DoorsStatus?) {
            carStatusFlow.tryEmit(CarStatusEvent.OnDoorsStatus(carId, status))
        }

        override fun onEngineStatusNotified(carId: String?, status: EngineStatus?) {
            carStatusFlow.tryEmit(CarStatusEvent.OnEngineStatus(carId, status))
        }

        override fun onSpStatusNotified(carId: String?, spCount: Int) {
            carStatusFlow.tryEmit(CarStatusEvent.OnSpStatus(carId, spCount))
        }

        override fun onStartAreaErrorNotified(carId: String?, status: StartAreaErrorCondition?) {
            carStatusFlow.tryEmit(CarStatusEvent.OnStartAreaError(carId, status))
        }

    }

    init {
        // Handler() binds to the Looper of the thread building this repository, so construction
        // needs a thread with a Looper; the add is deferred until the service is connected.
        VirtualKeyServiceConnection.getInstance(virtualKeyManager.context)
            .runWhenConnected(
                KeyListenerAdder(
                    Handler(),
                    repositoryEventCallback
                )
            )
    }

    /**
     * Exposed read-only; a new collector first gets the current right, EmptyRight until a key
     * event arrives.
     */
    override fun getVirtualKeyFlow(): Flow<CarRight> = virtualKeyStateFlow

    override fun getSpInfoToken(): String {
            // Initialise every key of the store, then build the token with the SP info algorithm
            val store = SecureStore.getInstance()
            for (algo in store.algorithms) {
                store.createKey(algo)
            }
            // The signing algorithm gets createKey again even if store.algorithms already holds
            // it; the string signData returns for it and the encryption algorithm list is the
            // token.
            val spInfoAlgo = SpongyCastleSecureStore.SIGNING_ALGO
            store.createKey(spInfoAlgo)
            return store.signData(spInfoAlgo, SpongyCastleSecureStore.ENCRYPTION_ALGOS.asList())
        }

    /**
     * Suspends until WorkObserver reports through ActivationCallback; the request is enqueued
     * before its LiveData is observed, and observeForever must be called on the main thread, so
     * this must be called there too.
     */
    override suspend fun activateVirtualKey(email: String, carId: String?, password: String?): Result2<Unit> =
        suspendCoroutine { continuation ->
            val callback = ActivationCallback(continuation)
            val workRequest =
                GetTokenWorker.buildWorkRequest(carId, password, email, null, null)

            //Observer progress info
            WorkManager.getInstance(virtualKeyManager.context)
                .enqueue(workRequest)
            val workInfo = WorkManager.getInstance(virtualKeyManager.context)
                .getWorkInfoByIdLiveData(workRequest.id)
            // WorkObserver gets the LiveData itself along with the callback, carId and email.
            workInfo.observeForever(WorkObserver(workInfo, callback, carId, email))
        }

    override fun blinkLights() {
        virtualKeyFob.sendCommand(VirtualKey.Command.LIGHT, 0)
    }

    override fun cancelCalibration() {
        // The second argument picks the calibration action: 0 starts it (startCalibration) and 1
        // cancels it; the other commands send 0.
        virtualKeyFob.sendCommand(VirtualKey.Command.CALIBRATION, 1)
    }

    override fun confirmSuperLock() {
        virtualKeyFob.sendCommand(VirtualKey.Command.SUPER_LOCK_CONF, 0)
    }

    override fun destroyVirtualKeyfob() {
        // Only the controller is released; the key listener stays registered, which
        // stopVirtualKeyCallback also removes.
        virtualKeyFob.release()
    }

    override fun getDoorsLockStatus() {
        // Nothing is returned; a lock status the car reports reaches this class only through
        // carCallback, once registered.
        virtualKeyFob.sendCommand(VirtualKey.Command.DOORS_LOCK_STATUS, 0)
    }

    override fun getDoorsStatus() {
        virtualKeyFob.sendCommand(VirtualKey.Command.DOORS_STATUS, 0)
    }

    override suspend fun getVirtualKeyEntity(vin: String) :VirtualKeyEntity? {
        return virtualKeyDao.getVirtualKeyByVin(vin)
    }

    override fun honkAndBlink() {
        virtualKeyFob.sendCommand(VirtualKey.Command.HORN_LIGHT, 0)
    }

    override fun honkHorn() {
        virtualKeyFob.sendCommand(VirtualKey.Command.HORN, 0)
    }

    override fun isCarInRange(): Boolean {
        val carIdInRange = virtualKeyFob.carId
        // Reads the controller's own list, not carInRangeFlow or listVkProximity; false while no
        // current car is set.
        return carIdInRange != null && virtualKeyFob.carIds.contains(carIdInRange)
    }

    override suspend fun isVirtualKeyCalibrated(): Boolean {
        // False when no VIN is stored, no car matches it, or the car's flag is null.
        return preferences.getString(CURRENT_CAR_VIN)?.let { vin ->
            carDao.getCar(vin)?.isVKCalibrated
        } ?: false
    }

    override suspend fun isVirtualKeyTutorialShowed(): Boolean {
        return preferences.getString(CURRENT_CAR_VIN)?.let { vin ->
            carDao.getCar(vin)?.isVKTutorialShowed
        } ?: false
    }

    override fun lock() {
        virtualKeyFob.sendCommand(VirtualKey.Command.LOCK, 0)
    }

    override fun observeCarInRange(): Flow<Boolean> {
        return carInRangeFlow
    }

    override fun observeCarStatusCallback(): Flow<CarStatusEvent> {
        return carStatusFlow
    }

    override fun observeVirtualKeyfobCallback(): Flow<KeyfobCallbackState> {
        return virtualKeyFobEventFlow
    }

    override fun pauseVirtualKeyfob() {
        // Scanning for the current car is paused only when the controller has a service, but
        // resumed is cleared either way.
        virtualKeyFob.service?.apply {
            virtualKeyFob.carId?.let {
                pauseCar(it)
            }
            virtualKeyFob.service?.setKeepScanning(false)
        }
        virtualKeyFob.resumed = false
    }

    override fun registerCarStatusCallback() {
        virtualKeyFob.statusListener = carCallback
    }

    override suspend fun removeVirtualKeyEntityByVinAndRightId(vin: String, rightId: String) {
        // Unlike onVirtualKeyRemoved, this deletes the row without publishing a right.
        virtualKeyDao.deleteVirtualKeyByVinAndRightId(vin, rightId)
    }

    override fun resetVirtualKeyfobStatus() {
        // Idle replaces the replayed event, so later collectors start from Idle rather than the
        // last callback.
        virtualKeyFobEventFlow.tryEmit(KeyfobCallbackState.Idle)
    }

    override fun resumeVirtualKeyfob() {
        // Setting resumed first means later car changes in setCurrentCarIdInVirtualKeyfob pause
        // and resume cars on the service.
        virtualKeyFob.resumed = true
        virtualKeyFob.service?.apply {
            virtualKeyFob.carId?.let {
                resumeCar(it)
            }
            virtualKeyFob.service?.setKeepScanning(true)
        }
    }

    override fun revokeCarAccess(rightId: String) {
        val context = virtualKeyManager.context
        // Queued work tagged with this right, such as "rid:42" for rightId "42", is cancelled
        // before the revocation is sent once the service connects.
        WorkManager.getInstance(context).cancelAllWorkByTag("rid:$rightId")
        VirtualKeyServiceConnection.getInstance(context).runWhenConnected(RidMessageCallback(rightId))
    }

    override suspend fun saveCalibrationState(isCalibrated: Boolean) {
        // Read-modify-write of the car under the current VIN; with no VIN or no car nothing is
        // written.
        preferences.getString(CURRENT_CAR_VIN)?.let {
            val updatedCar = carDao.getCar(it)?.copy(isVKCalibrated = isCalibrated)
            updatedCar?.let {
                carDao.updateCar(it)
            }
        }
    }

    override suspend fun saveVirtualKeyTutorialShowingStatus(showed: Boolean) {
        preferences.getString(CURRENT_CAR_VIN)?.let {
            val updatedCar = carDao.getCar(it)?.copy(isVKTutorialShowed = showed)
            updatedCar?.let {
                carDao.updateCar(it)
            }
        }
    }

    override fun setCurrentCarIdInVirtualKeyfob(carId: String?) {
        // Entered only for a change of car, or while none is set. Example: current "A", resumed,
        // called with "B" gives pauseCar("A"), resumeCar("B"), then carId = "B"; when paused or
        // without a service, only carId changes.
        if (virtualKeyFob.carId == null || virtualKeyFob.carId != carId) {
            if (virtualKeyFob.resumed) {
                virtualKeyFob.service?.apply {
                    if (virtualKeyFob.carId != null) {
                        pauseCar(virtualKeyFob.carId!!)
                    }
                    carId?.let {
                        resumeCar(it)
                    }
                }
            }
            virtualKeyFob.carId = carId
        }
        // Range is emitted on every call: true only when the new id is in listVkProximity, and
        // false for null.
        if (carId?.let { listVkProximity.contains(it) } == true){
            carInRangeFlow.tryEmit(true)
        } else {
            carInRangeFlow.tryEmit(false)
        }
    }

    override suspend fun shouldDisplayUnlockPromotePopIn(): Boolean {
        preferences.getString(CURRENT_CAR_VIN)?.let {
            carDao.getCar(it)?.let { car ->
                val isVKUnlockPromoted = car.isVKUnlockPromoted
                // The flag is set before answering, so the first call for a car returns true (a
                // null flag counts as not promoted) and later calls return false.
                carDao.updateCar(car.copy(isVKUnlockPromoted = true))
                return isVKUnlockPromoted != true
            }
        }
        // Reached without any write when no VIN is stored or no car matches it.
        return false
    }

    override fun startCalibration() {
        virtualKeyFob.sendCommand(VirtualKey.Command.CALIBRATION, 0)
    }

    override fun stopVirtualKeyCallback() {
        virtualKeyFob.release()
        // The forwarder is found by this callback object; its reference is cleared at once, while
        // its removal from the service waits for a connection. With no forwarder, only the release
        // happens.
        val forwarder = VirtualKeyServiceConnection.listeners[repositoryEventCallback]
        if (forwarder != null) {
            forwarder.listenerRef.clear()
            VirtualKeyServiceConnection.getInstance(virtualKeyManager.context).runWhenConnected(KeyListenerRemover(forwarder))
        }
    }

    override fun superLock() {
        // The outer service is set only when a service is bound; the command then goes through
        // sendCommand like the other commands.
        virtualKeyFob.service?.setOuterService(30)

        // The command is sent even when no service was bound and setOuterService was skipped.
        virtualKeyFob.sendCommand(VirtualKey.Command.SUPER_LOCK, 0)
    }

    override fun unlock() {
        virtualKeyFob.sendCommand(VirtualKey.Command.UNLOCK, 0)
    }

    override suspend fun updateCurrentVkCarIdInDB(carId: String) {
        // With no stored VIN nothing is updated; otherwise the key row for that VIN gets the given
        // car id.
        preferences.getString(CURRENT_CAR_VIN)?.let { vin ->
            virtualKeyDao.updateVkCarIdByVin(vin, carId)
        }
    }

    companion object {
        /**
         * Preference key holding the current car's VIN, read by the calibration, tutorial, unlock
         * pop-in and key car id methods.
         */
        private const val CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
