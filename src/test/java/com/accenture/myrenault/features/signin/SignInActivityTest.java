package com.accenture.myrenault.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.dacia.mydacia.one.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/** The sign-in gate: its sign-in button opens the sign-in form, inflated through the app's data-binding mapper. */
@RunWith(ProvidersRunner.class)
public class SignInActivityTest {
    @Test
    public void theSignInButtonOpensTheSignInForm() {
        LauncherProbe.connectActiveNetwork();
        LoggedOutHomeActivity home = Robolectric.buildActivity(LoggedOutHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.login_btn_signin).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the sign-in button started no screen", next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(signIn.findViewById(R.id.sign_in_fields));
        assertNotNull(signIn.findViewById(R.id.sign_in_button_layout).findViewById(R.id.sign_in_button));
    }
}
