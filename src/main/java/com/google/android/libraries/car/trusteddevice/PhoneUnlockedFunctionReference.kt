/*
 * Lets the manager's phone-unlocked handling be passed anywhere a no-argument Unit function is
 * expected.
 */
package com.google.android.libraries.car.trusteddevice

/** Function reference to [TrustedDeviceManager.handlePhoneUnlocked]. */
internal class PhoneUnlockedFunctionReference(
  private val manager: TrustedDeviceManager
) : Function0<Unit> {
  override fun invoke(): Unit {
    manager.handlePhoneUnlocked()
  }
}
