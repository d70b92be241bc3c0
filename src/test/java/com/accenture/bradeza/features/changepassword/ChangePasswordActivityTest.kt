package com.accenture.bradeza.features.changepassword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.myrui.text.PasswordInput
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Change password, from the profile tab's password tile, for the data folder's account (driver@example.com,
 * Drive-2026): once the three fields agree the button sends the current and new passwords for the signed-in account.
 * A wrong current password is refused (its message shows, the screen stays); the right one changes the password, so
 * that the sign-in takes the new one and no longer the old, and the screen closes with the "password updated" result
 * (-4), which the profile tab turns into its message.
 */
class ChangePasswordActivityTest : ProfileTab() {
    @Test
    fun theFilledFormPostsTheNewPasswordAndCloses() {
        val (main, tab) = openTab()
        click(tab, "account_password_tile_title")
        val opened = shadowOf(main).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, opened.intent).setup().get()
        val save = activity.findViewById<TextView>(R.id.button_save)
        assertTrue("the empty form can be sent", !save.isEnabled)
        Jobs.servers.load(File("stubs/app-servers/data"))
        activity.findViewById<TextView>(R.id.input_current_password).text = "Old-pass1"
        activity.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass2")
        activity.findViewById<TextView>(R.id.input_new_password_confirmation).text = "New-pass2"
        assertTrue("the filled form cannot be sent", save.isEnabled)

        save.performClick()
        waitUntil { "password_update_current_invalid" in texts(activity.window.decorView) }
        assertTrue("a wrong current password closed the screen", !activity.isFinishing)
        activity.findViewById<TextView>(R.id.input_current_password).text = "Drive-2026"
        save.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(-4, shadowOf(activity).resultCode)
        val post = Jobs.servers.requests.last { it.startsWith("POST /commerce/v1/accounts/account-1/password") }
        assertTrue(post, post.contains("Drive-2026") && post.contains("New-pass2"))
        assertEquals(0, login("New-pass2"))
        assertEquals(403042, login("Drive-2026"))
        // back on the tab, the result shows as the password's success message (no wording server: its key)
        shadowOf(main).receiveResult(opened.intent, -4, null)
        waitUntil { node(tab, "profil_success_update_password") != null }
    }

    @Test
    fun aNewPasswordBreakingARuleStaysUnsendableWhenTheCurrentOneChanges() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("regex_password_number" to "[0-9]"))
        val (main, tab) = openTab()
        click(tab, "account_password_tile_title")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            .setup().get()
        val save = activity.findViewById<TextView>(R.id.button_save)
        activity.findViewById<TextView>(R.id.input_current_password).text = "Old-pass1"
        activity.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass")
        activity.findViewById<TextView>(R.id.input_new_password_confirmation).text = "New-pass"
        activity.findViewById<TextView>(R.id.input_current_password).text = "Old-pass2"
        assertTrue("a new password without a digit can be sent", !save.isEnabled)
    }

    /** The sign-in service's error code for the account's login with [password] (accounts.login, as the app sends it). */
    private fun login(password: String): Int = OkHttpClient().newCall(Request.Builder().url("http://localhost/accounts.login")
        .post(FormBody.Builder().add("loginID", "driver@example.com").add("password", password).build()).build())
        .execute().use { JSONObject(it.body!!.string()).getInt("errorCode") }

    private fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}
