package com.accenture.bradeza.features.changepassword

import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.text.PasswordInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesManager

/**
 * Change password, opened as the profile tab's password tile opens it: once the three fields agree
 * the button sends the current and new passwords for the signed-in account, and the screen closes
 * with the "password updated" result (-4) the profile tab turns into its message.
 */
@RunWith(ProvidersRunner::class)
class ChangePasswordActivityTest {
    @Test
    fun theFilledFormPostsTheNewPasswordAndCloses() {
        Jobs.signIn(PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
            val save = activity.findViewById<TextView>(R.id.button_save)
            assertTrue("the empty form can be sent", !save.isEnabled)
            activity.findViewById<TextView>(R.id.input_current_password).text = "Old-pass1"
            activity.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass2")
            activity.findViewById<TextView>(R.id.input_new_password_confirmation).text = "New-pass2"
            assertTrue("the filled form cannot be sent", save.isEnabled)

            save.performClick()
            waitUntil { activity.isFinishing }
            assertEquals(-4, shadowOf(activity).resultCode)
            val post = server.requests.single()
            assertTrue(post, post.startsWith("POST /commerce/v1/accounts/account-1/password") && post.contains("Old-pass1") && post.contains("New-pass2"))
        }
    }
}
