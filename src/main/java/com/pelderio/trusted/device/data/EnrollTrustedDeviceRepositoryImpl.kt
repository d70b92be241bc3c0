/*
 * Binds to the connected-device service to reach a trusted-device feature, then turns the
 * feature's enrollment and unlocking callbacks into states on one shared state flow. launchService
 * must run first: it registers this object as a lifecycle observer, starts the bind and creates
 * the notification channel. The feature reference is set only once the service connection reports
 * connected, so earlier calls do nothing or fall back to defaults. Emitting callbacks and
 * isTrustedDeviceEnrolled emit on the supplied coroutine scope, and the lifecycle's onDestroy
 * undoes the registration, deletes the channel and unbinds.
 */
package com.pelderio.trusted.device.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.libraries.car.trusteddevice.TrustedDeviceFeature
import com.pelderio.trusted.device.ConnectedDeviceService
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CarConnectionBinder
import unnamed.TrustAgentController as EnrollTrustedDeviceRepository
import unnamed.getForegroundServiceNotificationId

/**
 * Implementation class for [EnrollTrustedDeviceRepository]
 */
class EnrollTrustedDeviceRepositoryImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : EnrollTrustedDeviceRepository, DefaultLifecycleObserver {
    /**
     * Starts as UNENROLLED before any service connects; a state flow skips a value equal to its
     * current one, so repeating a state reaches collectors only once.
     */
    private val stateFlow = MutableStateFlow(TrustedDeviceState.UNENROLLED)

    /**
     * Returns the backing flow itself, so callers can both collect states and emit their own.
     */
    override val trustedDeviceAppFlow: MutableStateFlow<TrustedDeviceState>
        get() = stateFlow

    private var notificationManager: NotificationManager? = null
    private var trustedDeviceFeature: TrustedDeviceFeature? = null
    private var serviceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast expects a CarConnectionBinder; any other binder throws ClassCastException
            // here.
            val connectionService = (service as CarConnectionBinder).service
            val feature =
                connectionService.getFeatureManager(TrustedDeviceFeature::class.java)
            // When the manager returns null, no callback is registered and trustedDeviceFeature
            // stays null, so feature calls remain no-ops even though serviceBound becomes true.
            feature?.apply {
                registerCallback(callback)
                setPasscodeRequired(true)
            }
            trustedDeviceFeature = feature
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Unregistering before clearing the reference stops the feature from calling into this
            // object after the disconnect.
            trustedDeviceFeature?.unregisterCallback(callback)
            trustedDeviceFeature = null
            serviceBound = false
        }
    }

    override fun launchService(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        context.bindService(
            ConnectedDeviceService.createIntent(context),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        createTrustedDeviceNotificationChannel()
        val nextId = AtomicInteger(getForegroundServiceNotificationId(context) + 1)
    }

    override fun stopTrustAgentEnrollment(carId: UUID) {
        // Returns early when no feature is connected, so the caller's thread is never blocked in
        // that case.
        if (trustedDeviceFeature == null) {
            return
        }
        // runBlocking holds the calling thread until the block finishes; the safe call handles the
        // feature being cleared after the check above.
        runBlocking { trustedDeviceFeature?.stopEnrollment(carId) }
    }

    override fun enrollTrustAgent(carId: UUID) {
        // Does nothing before the service connects, and no state is emitted either way; results
        // arrive later through the callback.
        trustedDeviceFeature?.enroll(carId)
    }

    private fun createTrustedDeviceNotificationChannel() {
        val notification = NotificationChannel(
            TRUSTED_DEVICE_CHANNEL_ID,
            "trusted_device_notification_channel_name",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager?.createNotificationChannel(notification)
    }

    /**
     * One instance, so register and unregister receive the same object.
     */
    private val callback = TrustedDeviceCallback()

    /**
     * Emitting callbacks launch on the coroutine scope because emit suspends and these methods do
     * not; callbacks with empty bodies leave the state unchanged.
     */
    inner class TrustedDeviceCallback : TrustedDeviceFeature.a_2 {
        override fun onEnrollmentRequested(carId: UUID) {}

        override fun onEnrollmentSuccess(carId: UUID, isReenrollment: Boolean) {
            coroutineScope.launch {
                stateFlow.emit(TrustedDeviceState.ENROLL_SUCCESS)
            }
        }

        override fun onEnrollmentFailure(carId: UUID, error: TrustedDeviceFeature.EnrollmentError) {
            error.name
            coroutineScope.launch {
                stateFlow.emit(TrustedDeviceState.ERROR)
            }
        }

        override fun onUnenroll(carId: UUID, locallyInitated: Boolean) {
            coroutineScope.launch {
                stateFlow.emit(TrustedDeviceState.UNENROLLED)
            }
        }

        override fun onUnlockingStarted(carId: UUID) {}

        override fun onUnlockingSuccess(carId: UUID) {
            carId.toString()
            coroutineScope.launch {
                stateFlow.emit(TrustedDeviceState.LOCK_SUCCESS)
            }
        }

        // Only the overload without an error argument emits LOCK_ERROR; this one emits nothing.
        override fun onUnlockingFailure(carId: UUID, error: TrustedDeviceFeature.UnlockingError) {}

        override fun onUnlockingFailure(carId: UUID) {
            coroutineScope.launch {
                stateFlow.emit(TrustedDeviceState.LOCK_ERROR)
            }
        }
    }

    /**
     * Answers through the flow rather than a return value. With no feature connected, or with
     * isEnabled(carId) false, it emits NOT_YET_ENROLLED, so a service that has not connected yet
     * looks the same as an unenrolled car.
     */
    override fun isTrustedDeviceEnrolled(carId: UUID) {
        coroutineScope.launch {
            // A local copy keeps the null check and the isEnabled call on the same reference.
            val feature = trustedDeviceFeature
            if (feature == null) {
                stateFlow.emit(TrustedDeviceState.NOT_YET_ENROLLED)
            } else {
                if (feature.isEnabled(carId)) {
                    stateFlow.emit(TrustedDeviceState.ENROLLED)
                } else {
                    stateFlow.emit(TrustedDeviceState.NOT_YET_ENROLLED)
                }
            }
        }
    }

    override fun isDeviceUnlockRequired(carId: UUID): Boolean {
        // Defaults to true when no feature is connected.
        return trustedDeviceFeature?.isDeviceUnlockRequired(carId) ?: true
    }

    override fun setDeviceUnlockRequired(carId: UUID, isEnabled: Boolean) {
        trustedDeviceFeature?.setDeviceUnlockRequired(carId, isEnabled)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // unbindService throws IllegalArgumentException when the connection is not registered;
        // that case is ignored so destroy always completes.
        // unbindService does not call onServiceDisconnected, so the callback is removed here.
        trustedDeviceFeature?.unregisterCallback(callback)
        trustedDeviceFeature = null
        serviceBound = false
        // Removes the channel that launchService created.
        notificationManager?.deleteNotificationChannel(TRUSTED_DEVICE_CHANNEL_ID)
        try {
            // The bind is released whether or not the service connected or later disconnected.
            context.unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
        }
    }

    companion object {
        /**
         * The same id names the channel on creation and on deletion.
         */
        private const val TRUSTED_DEVICE_CHANNEL_ID = "trusted_device_notification_channel"
    }
}
