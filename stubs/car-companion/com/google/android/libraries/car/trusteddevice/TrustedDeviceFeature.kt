// Stand-in for TrustedDeviceFeature of the Google connected-car companion library
// (com.google.android.libraries.car.trusteddevice), which is not served. The real one enrols this
// phone with a connected car as a trusted device that unlocks it, by a token exchanged over the
// car link. The car is the device of ConnectedDeviceManager: an enrolment of a connected car, on a
// phone with a passcode when one is required, is requested and confirmed by the car a moment later
// (ConnectedDeviceManager.CONFIRM_MILLIS), and the car is enrolled from then on; else it fails as
// the library reports it. The settings the app makes are kept and handed back.
package com.google.android.libraries.car.trusteddevice

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.car.trustagent.ConnectedDeviceManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class TrustedDeviceFeature(
    private val context: Context,
    private val connectedDeviceManager: ConnectedDeviceManager
) {
    private val callbacks = CopyOnWriteArraySet<a_2>()
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val enrollingCars = ConcurrentHashMap.newKeySet<UUID>()
    private val enrolledCars = ConcurrentHashMap.newKeySet<UUID>()
    private val carLink = Handler(Looper.getMainLooper())

    @Volatile
    private var passcodeRequired = false

    fun registerCallback(callback: a_2) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: a_2) {
        callbacks.remove(callback)
    }

    fun setPasscodeRequired(isRequired: Boolean) {
        passcodeRequired = isRequired
    }

    /**
     * Fails when a passcode is required and the phone has none, or when the car is not connected;
     * else the car confirms the enrolment over the car link, unless it was stopped meanwhile.
     */
    fun enroll(carId: UUID) {
        val error = when {
            passcodeRequired &&
                context.getSystemService(KeyguardManager::class.java)?.isDeviceSecure != true ->
                EnrollmentError.PASSCODE_NOT_SET
            connectedDeviceManager.connectedCars.none { it.deviceId == carId } ->
                EnrollmentError.CAR_NOT_CONNECTED
            else -> null
        }
        if (error == null) {
            enrollingCars.add(carId)
            callbacks.forEach { it.onEnrollmentRequested(carId) }
            carLink.postDelayed({
                if (enrollingCars.remove(carId)) {
                    val again = !enrolledCars.add(carId)
                    callbacks.forEach { it.onEnrollmentSuccess(carId, again) }
                }
            }, ConnectedDeviceManager.CONFIRM_MILLIS)
        } else {
            callbacks.forEach { it.onEnrollmentFailure(carId, error) }
        }
    }

    fun stopEnrollment(carId: UUID) {
        enrollingCars.remove(carId)
    }

    /** A car is enrolled once it has confirmed the enrolment over the car link. */
    fun isEnabled(carId: UUID): Boolean = enrolledCars.contains(carId)

    /** Whether the phone must be unlocked before it unlocks the car; so until the app says not. */
    fun isDeviceUnlockRequired(carId: UUID): Boolean =
        preferences.getBoolean(unlockRequiredKey(carId), true)

    fun setDeviceUnlockRequired(carId: UUID, isRequired: Boolean) {
        preferences.edit().putBoolean(unlockRequiredKey(carId), isRequired).apply()
    }

    private fun unlockRequiredKey(carId: UUID) = "device_unlock_required_$carId"

    enum class EnrollmentError { PASSCODE_NOT_SET, CAR_NOT_CONNECTED }

    enum class UnlockingError { DEVICE_LOCKED }

    /** The feature's callback. */
    interface a_2 {
        fun onEnrollmentRequested(carId: UUID)

        fun onEnrollmentSuccess(carId: UUID, isReenrollment: Boolean)

        fun onEnrollmentFailure(carId: UUID, error: EnrollmentError)

        fun onUnenroll(carId: UUID, locallyInitated: Boolean)

        fun onUnlockingStarted(carId: UUID)

        fun onUnlockingSuccess(carId: UUID)

        fun onUnlockingFailure(carId: UUID, error: UnlockingError)

        fun onUnlockingFailure(carId: UUID)
    }

    private companion object {
        const val PREFERENCES = "car_companion_trusted_device"
    }
}
