package com.pelderio.maps.ui.features.maphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.launch.ProvidersRunner;
import com.pelderio.maps.ui.features.pinmycar.DeletePinPositionFragment;
import unnamed.PinMyCarFragment;
import unnamed.PreferencesManager;

/**
 * The map tab (map_navigation, the graph MainActivity's home graph includes): with a current car,
 * its parking button opens the pin-my-car sheet, whose button pins the car where the phone
 * stands; the map reads the stored position back. Deleting it from the pin's speed dial takes it away.
 */
@RunWith(ProvidersRunner.class)
public class MapsFragmentTest {
    @Test
    public void theParkingButtonPinsTheCurrentCarWhereThePhoneStands() throws InterruptedException {
        PreferencesManager.getInstance().putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1PINMYCAR000001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.navigation.map_navigation);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        ShadowLooper.idleMainLooper();
        MapsFragment map = null;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MapsFragment) map = (MapsFragment) fragment;
        }
        assertNotNull("the map tab shows no map", map);
        LatLng phone = new LatLng(48.8566, 2.3522);
        new ViewModelProvider(activity, map.viewModelFactory).get(MapsViewModel.class).updateOrigin(phone);
        ShadowLooper.idleMainLooper();

        map.requireView().findViewById(R.id.parking_fab).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = map.getChildFragmentManager().findFragmentByTag("pin_my_car_tag");
        assertTrue("the parking button opened no pin-my-car sheet", sheet instanceof PinMyCarFragment);
        View pinButton = sheet.requireView().findViewById(R.id.fab);
        pinButton.performClick();
        for (int i = 0; i < 100 && map.getPinnedPosition() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(phone, map.getPinnedPosition());
        assertEquals("the pinned car still shows the pin button", View.GONE, pinButton.getVisibility());

        // the pinned car's speed dial: delete, confirmed in its dialog, takes the pin away
        map.onDeletePinPositionClicked();
        ShadowLooper.idleMainLooper();
        Fragment dialog = null;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DeletePinPositionFragment) dialog = fragment;
        }
        assertNotNull("delete opened no dialog", dialog);
        dialog.requireView().findViewById(R.id.delete_button).performClick();
        for (int i = 0; i < 100 && map.getPinnedPosition() != null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNull("the deleted pin stays", map.getPinnedPosition());
    }
}
