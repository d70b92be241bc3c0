/*
 * Binds to ConnectedDeviceService to get its ConnectedDeviceManager, then turns that manager's
 * association and connection callbacks, and Bluetooth adapter broadcasts, into two state flows
 * that callers observe. launchService must run first: it starts and binds the service, registers
 * the Bluetooth receiver and ties the repository to a lifecycle whose destruction releases them.
 * The suspend operations wait for the manager through a list of pending continuations that
 * onServiceConnected resumes, while associateDevice calls the manager only if one is already
 * bound. The AssociatedCarDao decides whether a disconnected car reports Linked or Idle, and
 * clearing a car removes its stored record before disassociating it.
 */
package com.pelderio.trusted.device.data

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.libraries.car.trustagent.ConnectedDeviceManager
import com.pelderio.core.bluetooth.BluetoothStateChangeReceiver
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.trusted.device.ConnectedDeviceService
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import com.google.android.libraries.car.trustagent.AssociatedCar
import unnamed.AssociatedCarDao
import unnamed.AssociationRepository
import com.google.android.libraries.car.trustagent.AssociationRequest
import com.google.android.libraries.car.trustagent.DiscoveryRequest
import unnamed.ServiceNotifications

/**
 * The constructor context is used for starting, binding and registering, and coroutineScope runs
 * every flow emission made from callbacks and from the launched operations.
 */
class AssociationRepositoryImpl(private val contextActivity: Context, private val coroutineScope: CoroutineScope,
                                private val associatedCarDao: AssociatedCarDao)
    : AssociationRepository, DefaultLifecycleObserver {

    /**
     * Starts as NotAvailable and is then driven by the manager callbacks, isCarConnected and
     * clearAssociatedCar; as a StateFlow it keeps only the latest state and skips a value equal to
     * the current one.
     */
    override val companionAppFlow: MutableStateFlow<CompanionAppState> = MutableStateFlow(
        CompanionAppState.NotAvailable
    )
    /**
     * Stays OFF until the first adapter broadcast arrives; tryEmit on a MutableStateFlow always
     * succeeds, so the receiver can publish synchronously.
     */
    override val bluetoothStateFlow: MutableStateFlow<BluetoothState> = MutableStateFlow(BluetoothState.OFF)

    private val bluetoothStateChangeReceiver: BluetoothStateChangeReceiver =
        BluetoothStateChangeReceiver { bluetoothState ->
            bluetoothState.toString()
            bluetoothStateFlow.tryEmit(bluetoothState)
        }

    /**
     * Each manager event maps to exactly one CompanionAppState, emitted in a coroutine launched on
     * coroutineScope.
     */
    private val connectionDeviceManagerCallback = object : ConnectedDeviceManager.Callback {
        override fun onAssociated(associatedCar: AssociatedCar) {
            Objects.toString(associatedCar.deviceId)
            coroutineScope.launch { companionAppFlow.emit(CompanionAppState.Associated((associatedCar))) }
        }

        override fun onAssociationFailed() {
            coroutineScope.launch { companionAppFlow.emit(CompanionAppState.Unpaired) }
        }

        override fun onAssociationStart() {}

        override fun onAuthStringAvailable(authString: String) {
            coroutineScope.launch { companionAppFlow.emit(CompanionAppState.AuthRequired(authString)) }
        }

        override fun onConnected(associatedCar: AssociatedCar) {
            Objects.toString(associatedCar.deviceId)
            coroutineScope.launch {
                companionAppFlow.emit(CompanionAppState.Pending(associatedCar))
            }
        }

        // The IntentSender is handed to the UI through ChooserLaunch, which launches the device
        // chooser.
        override fun onDeviceDiscovered(chooserLauncher: IntentSender) {
            coroutineScope.launch { companionAppFlow.emit(CompanionAppState.ChooserLaunch(chooserLauncher)) }
        }

        override fun onDisconnected(associatedCar: AssociatedCar) {
            Objects.toString(associatedCar.deviceId)
            coroutineScope.launch {
                // Looks the car up by its UUID string: a stored record keeps it Linked while
                // disconnected, and no record reports Idle.
                val storedCar = associatedCarDao.fetchFromUuid(associatedCar.deviceId.toString())
                if (storedCar != null) {
                    companionAppFlow.emit(
                        CompanionAppState.Linked(
                            associatedCar
                        )
                    )
                } else {
                    companionAppFlow.emit(CompanionAppState.Idle)
                }
            }
        }

        override fun onDiscoveryFailed() {
            coroutineScope.launch { companionAppFlow.emit(CompanionAppState.Unknown) }

        }
    }

    /**
     * Set when the service connects and cleared when it disconnects; the fast paths read it
     * without taking the lock.
     */
    private var connectedDeviceManager: ConnectedDeviceManager? = null
    private var connectionContinuation: Continuation<ConnectedDeviceManager>? = null
    /**
     * Guarded by its own monitor; holds callers of getConnectedDeviceManager that arrived before
     * the service connected.
     */
    private val pendingContinuations = mutableListOf<Continuation<ConnectedDeviceManager>>()
    /**
     * Set both in launchService and on connection; onDestroy unbinds and unregisters only while it
     * is true.
     */
    private var serviceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onNullBinding(name: ComponentName?) {
            super.onNullBinding(name)
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Works only while the service runs in the same process and returns its LocalBinder;
            // any other binder fails this cast with ClassCastException.
            val binder = service as ConnectedDeviceService.LocalBinder
            val boundConnectedDeviceManager = binder.service.connectedDeviceManager
            // The callback is registered before waiters resume, so states from operations they
            // start reach companionAppFlow.
            boundConnectedDeviceManager.registerCallback(connectionDeviceManagerCallback)
            companionAppFlow.tryEmit(CompanionAppState.Loading)
            // Waiters are taken and cleared under the lock because a continuation may be resumed
            // only once; a later reconnect with nothing waiting then resumes nothing.
            val waiting = synchronized(pendingContinuations) {
                connectedDeviceManager = boundConnectedDeviceManager
                pendingContinuations.toList().also { pendingContinuations.clear() }
            }
            // Waiters are resumed outside the lock so that their code does not run while the
            // monitor is held.
            waiting.forEach { it.resume(boundConnectedDeviceManager) }
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            connectedDeviceManager?.unregisterCallback(connectionDeviceManagerCallback)
            connectedDeviceManager = null
        }

    }

    // Suspends until the service is connected if no manager is bound yet
    private suspend fun getConnectedDeviceManager(): ConnectedDeviceManager = connectedDeviceManager ?: suspendCoroutine { continuation ->
        val manager = synchronized(pendingContinuations) {
            connectedDeviceManager.also { if (it == null) pendingContinuations.add(continuation) }
        }
        if (manager != null) continuation.resume(manager)
    }

    /**
     * Suspends until a manager is bound, then searches its connected cars by deviceId: a match
     * emits Pending and none emits Idle; the result reaches callers only through the flow.
     */
    override suspend fun isCarConnected(deviceId: UUID) {
        val connectedCar = getConnectedDeviceManager().connectedCars.firstOrNull { it.deviceId == deviceId }
        if (connectedCar != null) {
            companionAppFlow.emit(CompanionAppState.Pending(connectedCar))
        }
        else {
            companionAppFlow.emit(CompanionAppState.Idle)
        }
    }

    /**
     * Builds the foreground notification and its id, then hands both to the service's starting
     * intent.
     */
    private fun createConnectedDeviceServiceIntent(
        context: Context,
        notificationText: String,
        notificationTitle: String
    ): Intent {
        val notification = ServiceNotifications.createForegroundServiceNotification(
            context,
            notificationText,
            notificationTitle
        )
        val notificationId = ServiceNotifications.getForegroundServiceNotificationId(context)
        return ConnectedDeviceService.createStartingIntent(context, notification, notificationId)
    }

    /**
     * The repository observes the lifecycle, then the service is started and bound with
     * BIND_AUTO_CREATE, and the Bluetooth receiver is registered for adapter state changes.
     */
    override fun launchService(lifecycle: Lifecycle, notificationText: String, notificationTitle: String) {
        lifecycle.addObserver(this)
        contextActivity.startService(
            createConnectedDeviceServiceIntent(
                contextActivity,
                notificationText,
                notificationTitle
            )
        )
        contextActivity.bindService(ConnectedDeviceService.createIntent(contextActivity), serviceConnection, Context.BIND_AUTO_CREATE)
        // The overload that takes an export flag exists from API 33; RECEIVER_NOT_EXPORTED stops
        // other apps from sending to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            contextActivity.registerReceiver(
                bluetoothStateChangeReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            contextActivity.registerReceiver(
                bluetoothStateChangeReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )
        }
        serviceBound = true
    }

    /**
     * An IllegalArgumentException from unbindService or unregisterReceiver, thrown when the
     * service or receiver is not registered, is caught here so destruction carries on.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        try {
            if (serviceBound) {
                contextActivity.unbindService(serviceConnection)
                contextActivity.unregisterReceiver(bluetoothStateChangeReceiver)
                connectedDeviceManager?.unregisterCallback(connectionDeviceManagerCallback)
            }
        } catch (ex: IllegalArgumentException) {
            // Service or receiver was not registered; nothing to release
        }
    }

    /**
     * Builds the request from the Intent passed in and does nothing if no manager is bound yet,
     * unlike the suspend paths, which wait.
     */
    override fun associateDevice(data: Intent) {
        val associationRequest = AssociationRequest.Builder(data).build()
        connectedDeviceManager?.associate(associationRequest)
    }

    override fun onAssociationDiscoveryCancelled() {
        // Nothing to do
    }

    /**
     * Launched so it can wait for the manager; the results come back through onDeviceDiscovered or
     * onDiscoveryFailed.
     */
    override fun scanForCarsToAssociate(activity: Activity) {
        coroutineScope.launch {
            val discoveryRequestBuilder = DiscoveryRequest.Builder(activity)
            discoveryRequestBuilder.setNamePrefix("1")
            val discoveryRequest: DiscoveryRequest = discoveryRequestBuilder.build()
            getConnectedDeviceManager().startDiscovery(discoveryRequest)
        }
    }

    /**
     * Runs on IO; an unknown VIN returns without emitting, and Idle is emitted only after the
     * manager's disassociate future, awaited through the guava await extension, completes after
     * the stored row is deleted.
     */
    override fun clearAssociatedCar(vin: String) {
        coroutineScope.launch(Dispatchers.IO) {
            val carUuid = associatedCarDao.fetchFromVin(vin)?.uuid ?: return@launch
            associatedCarDao.deleteFromUUID(carUuid)
            getConnectedDeviceManager().disassociate(carUuid).await()
            companionAppFlow.emit(CompanionAppState.Idle)
        }
    }
}
