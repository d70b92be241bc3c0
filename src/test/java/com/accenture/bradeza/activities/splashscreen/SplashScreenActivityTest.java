package com.accenture.bradeza.activities.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.dacia.mydacia.one.fr.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.launch.Jobs;
import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/**
 * The app's start-up checks from the launcher with no session: at a first start with no connection the config
 * can't be fetched and the retry dialog shows; with the connection back its retry passes the checks and the start
 * goes on to the sign-in gate; a config naming a country the app has no build for shows the "app unique" dialog.
 */
@RunWith(ProvidersRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void theStartUpChecksLeadToTheSignInGateOrToTheirDialogs() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        LauncherProbe.connectActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashScreenActivity offline = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Jobs.waitUntil(() -> text(offline, "CONFIG_NOT_RETRIEVED", R.id.connection_error_text).equals("generic_connection_error"));
        assertNull("the start went on without the config", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LauncherProbe.connectActiveNetwork();
        ((DialogFragment) offline.getSupportFragmentManager().findFragmentByTag("CONFIG_NOT_RETRIEVED")).requireView()
                .findViewById(R.id.retry_button).performClick();
        Intent next = LauncherProbe.nextStartedActivity(30);
        assertNotNull("the splash screen started no screen", next);
        assertEquals(LoggedOutHomeActivity.class.getName(), next.getComponent().getClassName());
        LoggedOutHomeActivity home = Robolectric.buildActivity(LoggedOutHomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.findViewById(R.id.login_btn_signin));

        // the config now names a country the app has no build for
        FirebaseRemoteConfig.getInstance().publish("country", "US");
        SplashScreenActivity elsewhere = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Jobs.waitUntil(() -> text(elsewhere, SplashScreenActivity.APP_UNIQUE_SUPPORTED_FRAG_TAG, R.id.app_unique_message)
                .equals("app_unique_country_not_covered"));
        assertNull("the start went on in a country the app does not cover", LauncherProbe.nextStartedActivity(3));
    }

    /** The text that the splash's dialog of that tag shows in that view ("" while it shows none). */
    private static String text(SplashScreenActivity splash, String tag, int id) {
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getView() == null ? "" : ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
