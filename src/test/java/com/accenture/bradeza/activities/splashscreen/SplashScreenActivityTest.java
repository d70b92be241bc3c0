package com.accenture.bradeza.activities.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.dacia.mydacia.one.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/** The app's start: with no session, the launcher leads to the sign-in gate. */
@RunWith(ProvidersRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void withNoSessionTheLauncherReachesTheSignInGate() throws Exception {
        LauncherProbe.connectActiveNetwork();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = LauncherProbe.nextStartedActivity(30);
        assertNotNull("the splash screen started no screen", next);
        assertEquals(LoggedOutHomeActivity.class.getName(), next.getComponent().getClassName());
        LoggedOutHomeActivity home = Robolectric.buildActivity(LoggedOutHomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.findViewById(R.id.login_btn_signin));
    }
}
