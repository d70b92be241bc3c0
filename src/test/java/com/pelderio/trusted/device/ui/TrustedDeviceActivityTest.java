package com.pelderio.trusted.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dacia.mydacia.one.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/** Pairing the phone with a car: car settings' begin button, then the pair button, open the car discovery. */
@RunWith(ProvidersRunner.class)
public class TrustedDeviceActivityTest {
    @Test
    public void startingThePairingOpensTheCarDiscovery() {
        LauncherProbe.connectActiveNetwork();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // the car page's screen starts it from itself
        Activity carPage = Robolectric.buildActivity(Activity.class).setup().get();
        TrustedDeviceActivity.startCarSettings(carPage);
        Intent start = shadowOf(carPage).getNextStartedActivity();
        TrustedDeviceActivity activity = Robolectric.buildActivity(TrustedDeviceActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        NavController navigation = Navigation.findNavController(activity, R.id.container_fragment);
        assertEquals(R.id.carSettings, navigation.getCurrentDestination().getId());

        activity.findViewById(R.id.message_text_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.startPairingProcessFragment, navigation.getCurrentDestination().getId());

        activity.findViewById(R.id.pair_cta).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.discoveryCarsFragment, navigation.getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.search_layout));
    }
}
