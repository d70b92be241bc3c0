/*
 * Broadcast receiver for the send-to-car destination action, built like the HVAC receiver but with
 * its own work factory, unique work name and preference key for the one-time request parameters.
 */
package com.accenture.bradeza.notifications

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.LongPollWorkRequests
import unnamed.NotifActionReceiver
import unnamed.Preferences2
import androidx.work.WorkManager

class SendToCarDestinationSchedulerNotificationReceiver : DaggerBroadcastReceiver(), NotifActionReceiver {
    @Inject
    lateinit var prefs: Preferences2
    @Inject
    override lateinit var workManager: WorkManager
    @Inject
    override lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var stcDestinationSchedulerRequestFactory: LongPollWorkRequests

    override val requestWorker: LongPollWorkRequests by lazy {
        stcDestinationSchedulerRequestFactory
    }
    override val uniqueWorkName: String by lazy {
        "send_to_car_destination_scheduler_worker"
    }
    /**
     * Read from the injected prefs only on first access, after onReceive has injected them; the
     * result may be null.
     */
    override val oneTimeWorkRequestParams: String? by lazy {
        prefs.getString("last_hvac_send_to_car_destination")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Runs first so injection is done before onReceiveWorker.
        super.onReceive(context, intent)
        onReceiveWorker(context, intent)
    }
}
