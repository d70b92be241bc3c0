/*
 * A broadcast receiver that, once Dagger has injected its fields, passes the intent to the shared
 * NotifActionReceiver worker logic. That logic is set up for the charge mode last saved in
 * preferences. The mode parsed from the stored type string chooses the work request, the unique
 * work name, and whether the stored charge parameters are passed on.
 */
package com.accenture.bradeza.notifications

import android.content.Context
import android.content.Intent
import com.pelderio.core.chargemode.ChargeModeEnum
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ChargeModeWorkRequestFactory
import unnamed.LongPollWorkRequests
import unnamed.NotifActionReceiver
import unnamed.PreferencesManager as Preferences
import androidx.work.WorkManager

class ChargeNotificationReceiver : DaggerBroadcastReceiver(), NotifActionReceiver {

  @Inject lateinit var prefs: Preferences
  @Inject override lateinit var workManager: WorkManager
  @Inject lateinit var chargeWorkerFactory: ChargeModeWorkRequestFactory
  @Inject override lateinit var tracker: AnalyticsTracker

  /**
   * This is lazy so that prefs is read only after super.onReceive has injected it. Reading it
   * sooner would touch an uninitialized lateinit field.
   */
  val chargeType by lazy {
    ChargeModeEnum.fromString(prefs.getString("last_charge_mode_type"))
  }

  override val requestWorker: LongPollWorkRequests by lazy {
    chargeWorkerFactory.fromMode(chargeType)
  }
  override val uniqueWorkName: String by lazy {
    chargeType.mode
  }
  override val oneTimeWorkRequestParams: String? by lazy {
    // An unknown mode passes no parameters; any other mode passes the stored charge parameter
    // string.
    if (chargeType == ChargeModeEnum.CHARGE_MODE_UNKNOWN) {
      null
    } else {
      prefs.getString("last_charge_params")
    }
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    // This must run first because it performs the injection that the lazy properties read during
    // onReceiveWorker rely on.
    super.onReceive(context, intent)
    onReceiveWorker(context, intent)
  }
}
