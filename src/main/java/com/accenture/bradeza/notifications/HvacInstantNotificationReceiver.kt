/*
 * A broadcast receiver for the instant HVAC action that feeds the shared NotifActionReceiver
 * worker logic. It uses the injected work request factory directly, a fixed unique work name, and
 * the last stored VIN as its parameter.
 */
package com.accenture.bradeza.notifications

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.LongPollWorkRequests
import unnamed.NotifActionReceiver
import unnamed.PreferencesManager as Preferences
import androidx.work.WorkManager

class HvacInstantNotificationReceiver : DaggerBroadcastReceiver(), NotifActionReceiver {

  @Inject lateinit var prefs: Preferences
  @Inject override lateinit var workManager: WorkManager
  @Inject override lateinit var tracker: AnalyticsTracker
  @Inject lateinit var hvacInstantWorkRequestFactory: LongPollWorkRequests

  override val requestWorker: LongPollWorkRequests by lazy {
    hvacInstantWorkRequestFactory
  }
  override val uniqueWorkName: String by lazy { "hvac_instant_worker" }
  override val oneTimeWorkRequestParams: String? by lazy {
    prefs.getString("last_hvac_instant_vin")
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    // Dagger injection happens here, before onReceiveWorker reads the lazy properties built on the
    // injected fields.
    super.onReceive(context, intent)
    onReceiveWorker(context, intent)
  }
}
