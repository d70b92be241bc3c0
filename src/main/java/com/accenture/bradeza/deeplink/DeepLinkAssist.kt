/*
 * Maps three deep link patterns to back stacks. Each annotated factory returns a TaskStackBuilder
 * whose last intent is the target screen and whose first intent is the screen Back returns to. The
 * methods are @JvmStatic, so dispatch code can call them as static methods that receive only a
 * Context.
 */
package com.accenture.bradeza.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity
import com.pelderio.bradeza.pairing.initpin.InitPinActivity
import com.pelderio.trusted.device.ui.TrustedDeviceActivity

object DeepLinkAssist {

    /**
     * The pattern is registered both as a mydacia scheme URI and as a short form. The parent is an
     * implicit ACTION_VIEW intent for the car home URI, so it resolves through whichever activity
     * handles that link.
     */
    @JvmStatic
    @DeepLink("mydacia://carpage/routing", "carpage:routing")
    fun makeElectricRoutePlannerIntent(context: Context): TaskStackBuilder =
        TaskStackBuilder.create(context)
            .addNextIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("mydacia://carpage/home")),
            ).addNextIntent(
                Intent(
                    context,
                    OnBoardingActivity::class.java,
                ),
            )

    /**
     * Unlike the routing entry, the parent here is an explicit RemoteServiceActivity intent rather
     * than a URI.
     */
    @JvmStatic
    @DeepLink("mydacia://pairing/initPin", "pairing:initPin")
    fun makeInitPinIntent(context: Context): TaskStackBuilder =
        TaskStackBuilder.create(context)
            .addNextIntent(
                Intent(context, RemoteServiceActivity::class.java),
            )
            .addNextIntent(
                Intent(
                    context,
                    InitPinActivity::class.java,
                ),
            )

    /**
     * MainActivity sits beneath the target. The target intent carries a navigation resource ID
     * under start_destination plus the ACTION_TRUSTED action, so TrustedDeviceActivity receives
     * both.
     */
    @JvmStatic
    @DeepLink("mydacia://pairSmartphone", "pairing:pairSmartphone")
    fun makeTaskBuilderForTrustedConnected(context: Context): TaskStackBuilder =
        TaskStackBuilder.create(context).addNextIntent(
            Intent(context, MainActivity::class.java),
        ).addNextIntent(
            Intent(context, TrustedDeviceActivity::class.java).putExtra("start_destination", R.id.nav_companion_app).setAction("ACTION_TRUSTED"),
        )
}
