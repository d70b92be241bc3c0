package com.accenture.bradeza.features.changepassword

import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.text.PasswordInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Change password (B2), from the profile tab's password tile: once the three fields agree the button sends the
 * current and new passwords for the signed-in account, and the screen closes with the "password updated" result (-4),
 * which the profile tab turns into its message.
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
        activity.findViewById<TextView>(R.id.input_current_password).text = "Old-pass1"
        activity.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass2")
        activity.findViewById<TextView>(R.id.input_new_password_confirmation).text = "New-pass2"
        assertTrue("the filled form cannot be sent", save.isEnabled)

        save.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(-4, shadowOf(activity).resultCode)
        val post = Jobs.servers.requests.single { it.startsWith("POST /commerce/v1/accounts/account-1/password") }
        assertTrue(post, post.contains("Old-pass1") && post.contains("New-pass2"))
        // back on the tab, the result shows as the password's success message (no wording server: its key)
        shadowOf(main).receiveResult(opened.intent, -4, null)
        waitUntil { node(tab, "profil_success_update_password") != null }
    }
}
