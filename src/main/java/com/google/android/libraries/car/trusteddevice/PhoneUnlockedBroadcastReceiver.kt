package com.google.android.libraries.car.trusteddevice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.KeyguardUtils

/** BroadcastReceiver that invokes [onPhoneUnlocked] when a broadcast arrives and the device is secure. */
class PhoneUnlockedBroadcastReceiver(private val onPhoneUnlocked: () -> Unit) :
  BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // A broadcast alone is not enough; the callback fires only when the device has a secure lock
    // screen.
    if (KeyguardUtils.isDeviceSecure(context)) {
      onPhoneUnlocked()
    }
  }
}
