package unnamed

import android.app.Activity

/** Opens the dialler on [phoneNumber] (ContactAssistanceFragment's call assistance); the user places the call. */
fun Activity.dialPhoneNumber(phoneNumber: String?) = PhoneCallHelper.dial(this, phoneNumber)
