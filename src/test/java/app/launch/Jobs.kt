package app.launch

import app.servers.AppServers
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/** What the job tests share: the servers' stand-in the runner started, a signed-in start, a wait. */
object Jobs {
    /** The servers' stand-in that ProvidersRunner started for this test. */
    @JvmStatic
    val servers: AppServers get() = AppServers.current()

    /** What a sign-in leaves for the wired API: the person, the account, its country and an unexpired token. */
    @JvmStatic
    fun signIn(prefs: PreferencesManager) {
        prefs.putString("PERSON_ID", "p-1")
        prefs.putString("WIRED_ACCOUNT_ID", "account-1")
        prefs.putString("WIRED_COUNTRY", "FR")
        val exp = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}"
        prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN",
            "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(exp.toByteArray()) + ".s")
    }

    /** The app's threads get real time while the main looper runs on, up to 20 seconds. */
    @JvmStatic
    fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        assertTrue("timed out", done())
    }
}
