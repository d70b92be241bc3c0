package com.accenture.bradeza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;
import unnamed.PreferencesManager;

/**
 * The app's start with a stored session: the launcher leads to the main screen. (Opening it waits for the car tab,
 * its start destination: CarPageFragment's view models have no factory entries yet.)
 */
@RunWith(ProvidersRunner.class)
public class MainActivityTest {
    @Test
    public void withAStoredSessionTheLauncherOpensTheMainScreen() throws Exception {
        // What a sign-in leaves: the sign-in provider's session, the person, the account and its country.
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
                .putString("sessionToken", "token").putString("sessionSecret", "secret").commit();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.putString("PERSON_ID", "person-1");
        prefs.putString("WIRED_ACCOUNT_ID", "account-1");
        prefs.putString("WIRED_COUNTRY", "FR");
        LauncherProbe.connectActiveNetwork();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = LauncherProbe.nextStartedActivity(30);
        assertNotNull("the splash screen started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
