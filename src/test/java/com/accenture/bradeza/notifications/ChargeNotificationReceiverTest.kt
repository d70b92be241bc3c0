package com.accenture.bradeza.notifications

import android.content.Intent
import androidx.work.WorkManager
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.accenture.myrenault.workmanager.workers.ChargeInstantWorker
import com.pelderio.core.models.NotifAction
import com.pelderio.core.models.NotifActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * A failed charge order's notification: its retry button (the broadcast its action sends to the
 * charge receiver) enqueues the last charge order again, under the charge mode's unique work.
 */
@RunWith(ProvidersRunner::class)
class ChargeNotificationReceiverTest {
    @Test
    fun theRetryActionEnqueuesTheLastChargeOrderAgain() {
        val app = RuntimeEnvironment.getApplication()
        // what a charge-now worker leaves for its retry
        val prefs = PreferencesManager.getInstance()
        prefs.putString("last_charge_mode_type", "always")
        prefs.putString("last_charge_params", """{"vin":"VIN1"}""")
        app.sendBroadcast(Intent(app, ChargeNotificationReceiver::class.java)
            .putExtra("notif_action", NotifAction("Retry", null, NotifActionType.ACTION_RETRY)))
        ShadowLooper.idleMainLooper()

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("always").get()
        assertTrue(work.toString(), work.size == 1 && ChargeInstantWorker::class.java.name in work.single().tags)
    }

    /** A failed order's "contact us" button opens its link, which the main screen takes (its graph routes it). */
    @Test
    fun theNavigationActionOpensItsLinkInTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, ChargeNotificationReceiver::class.java).putExtra("notif_action",
            NotifAction("Contact", "mydacia://help/contact_us", NotifActionType.ACTION_NAVIGATION)))
        ShadowLooper.idleMainLooper()

        val link = shadowOf(app).nextStartedActivity
        assertEquals("mydacia://help/contact_us", link.dataString)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }
}
