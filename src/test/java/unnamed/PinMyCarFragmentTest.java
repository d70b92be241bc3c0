package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.model.LatLng;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.launch.ProvidersRunner;

/**
 * The map's pin-my-car sheet: with a current car, its button pins the car where the phone stands;
 * the position is stored for that car and read back, and the sheet then offers no pin button.
 */
@RunWith(ProvidersRunner.class)
public class PinMyCarFragmentTest {
    @Test
    public void theSheetButtonPinsTheCurrentCarWhereThePhoneStands() throws InterruptedException {
        PreferencesManager.getInstance().putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1PINMYCAR000001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PinMyCarFragment sheet = new PinMyCarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet, "pin_my_car_tag").commitNow();
        LatLng phone = new LatLng(48.8566, 2.3522);
        new ViewModelProvider(activity, sheet.viewModelFactory).get(MapsViewModel.class).updateOrigin(phone);
        ShadowLooper.idleMainLooper();

        View pinButton = sheet.requireView().findViewById(R.id.fab);
        pinButton.performClick();
        SharedMapPinMyCarViewModel pinMyCar = new ViewModelProvider(activity, sheet.viewModelFactory).get(SharedMapPinMyCarViewModel.class);
        for (int i = 0; i < 100 && pinButton.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the pinned car still shows the pin button", View.GONE, pinButton.getVisibility());
        PinnedPositionUi pinned = pinMyCar.getPinnedPosFromDbLiveData().getValue().peekContent().getData();
        assertNotNull(pinned);
        assertEquals(phone, pinned.getPosition());
    }
}
