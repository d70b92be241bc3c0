package com.accenture.bradeza.features.profilesettings

import android.content.Intent
import android.net.Uri
import android.view.View
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Legal information: each legal page the remote config names gets its button, which opens that
 * page; a page with no address, and the cookie policy while it is off, show none.
 */
@RunWith(ProvidersRunner::class)
class LegalInfoActivityTest {
    @Test
    fun theConfiguredLegalPagesOpenFromTheirButtons() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("legal_cgu" to "https://legal.test/cgu",
            "legal_cookie_policy" to "https://legal.test/cookies"))
        try {
            val activity = Robolectric.buildActivity(LegalInfoActivity::class.java).setup().get()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_cookie_policy).visibility)
            val terms = activity.findViewById<View>(R.id.layout_legal_cgu)
            assertEquals(View.VISIBLE, terms.visibility)
            terms.performClick()
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(Uri.parse("https://legal.test/cgu"), page.data)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}
