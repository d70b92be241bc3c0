/*
 * Extension functions on Context that send data to Firebase Analytics. One sets the analytics user
 * id from the installation id. The other logs a start event with fixed device fields.
 */
package com.pelderio.shared.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations

fun Context.initFirebaseAnalytics() {
    // The id arrives asynchronously; the user id is set only if the task succeeds.
    FirebaseInstallations.getInstance().id.addOnSuccessListener { id: String ->
        FirebaseAnalytics.getInstance(this).setUserId(id)
    }
}

fun Context.applicationStart(environment: String, appcountry: String?) {
    val bundle = Bundle()
    bundle.putString("screenName", "splash screen")
    bundle.putString("deviceEnv", environment)
    bundle.putString("platform", "one")
    bundle.putString("is_dongle", "false")
    bundle.putString("appCountry", appcountry)
    FirebaseAnalytics.getInstance(this).logEvent("application_start", bundle)
}
