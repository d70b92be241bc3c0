/*
 * Broadcast receiver that, once Dagger injects its fields, hands a notification action to
 * onReceiveWorker, which reads the work factory, unique work name and saved parameters through the
 * overridden properties.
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

class HvacSchedulerNotificationReceiver : DaggerBroadcastReceiver(), NotifActionReceiver {

    @Inject
    lateinit var prefs: Preferences2
    @Inject
    override lateinit var workManager: WorkManager
    @Inject
    override lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var hvacSchedulerWorkRequestFactory: LongPollWorkRequests

    /**
     * Lazy so the injected factory is read after onReceive has injected it, not at construction.
     */
    override val requestWorker: LongPollWorkRequests by lazy {
        hvacSchedulerWorkRequestFactory
    }
    override val uniqueWorkName: String by lazy {
        "hvac_scheduler_worker"
    }
    override val oneTimeWorkRequestParams: String? by lazy {
        prefs.getString("last_hvac_schedule_params")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first: it injects the fields onReceiveWorker needs.
        super.onReceive(context, intent)
        onReceiveWorker(context, intent)
    }
}
