package com.accenture.bradeza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.bradeza.data.models.models.TrackerConsent;
import com.accenture.bradeza.features.carpage.ui.CarPageFragment;
import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportFragment;
import com.pelderio.maps.ui.features.maphome.MapsFragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;
import unnamed.PreferencesManager;
import unnamed.TrackerConsentStore;

/**
 * The app's start with a stored session: the launcher leads to the main screen, which opens on the car tab with
 * the bottom navigation's tabs (and triggers the car page's in-app messages); each tab opens its screen.
 */
@RunWith(ProvidersRunner.class)
public class MainActivityTest {
    @After
    public void resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    @Test
    public void withAStoredSessionTheLauncherOpensTheMainScreen() throws Exception {
        storeSession();
        // the trackers' consent asked (trackers_consent) and refused at an earlier start
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("trackers_consent", true));
        new TrackerConsentStore(PreferencesManager.getInstance()).save(new TrackerConsent(false, System.currentTimeMillis()));
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = LauncherProbe.nextStartedActivity(30);
        assertNotNull("the splash screen started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The car page's loading shimmer animates for as long as it shows: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        for (int tab : new int[] {R.id.car_page, R.id.map_navigation, R.id.help_support, R.id.nav_profile}) {
            assertNotNull(tabs.getMenu().findItem(tab));
        }
        assertEquals(R.id.car_page, tabs.getSelectedItemId());
        assertEquals(R.id.car_page, Navigation.findNavController(main, R.id.nav_home_fragment).getCurrentDestination().getId());
        assertTrue(String.valueOf(shownTab(main)), shownTab(main) instanceof CarPageFragment && shownTab(main).isResumed());
        // The car page's event reaches the in-app messaging, whose data collection (the SDK's auto_init
        // preference) is off, as the refused consent sets it
        assertTrue(FirebaseInAppMessaging.getInstance().triggeredEvents.contains("car_page"));
        assertEquals(false, RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.inappmessaging",
                Context.MODE_PRIVATE).getAll().get("auto_init"));

        // Each tab opens its graph's start screen.
        int[] tabIds = {R.id.map_navigation, R.id.help_support, R.id.nav_profile, R.id.car_page};
        Class<?>[] screens = {MapsFragment.class, HelpSupportFragment.class, MyAccountFragment.class, CarPageFragment.class};
        for (int i = 0; i < tabIds.length; i++) {
            tabs.setSelectedItemId(tabIds[i]);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment shown = shownTab(main);
            assertTrue(String.valueOf(shown), screens[i].isInstance(shown) && shown.getView() != null);
        }
    }

    /** A link the main screen's graph knows (a failed order's "FAQ" button gives it) opens its screen. */
    @Test
    public void aHelpLinkOpensTheFaq() {
        storeSession();
        ShadowChoreographer.setPaused(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mydacia://help/faq"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.dynamicFAQFragment, Navigation.findNavController(main, R.id.nav_home_fragment).getCurrentDestination().getId());
    }

    /** What a sign-in leaves: the sign-in provider's session, the person, the account and its country. */
    private static void storeSession() {
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
                .putString("sessionToken", "token").putString("sessionSecret", "secret").commit();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.putString("PERSON_ID", "person-1");
        prefs.putString("WIRED_ACCOUNT_ID", "account-1");
        prefs.putString("WIRED_COUNTRY", "FR");
        LauncherProbe.connectActiveNetwork();
    }

    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
