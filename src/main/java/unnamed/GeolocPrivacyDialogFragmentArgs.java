package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;


/**
 * Arguments of the geolocation privacy dialog: the VIN of the car whose location sharing is off (key "vin", may be null).
 */
public final class GeolocPrivacyDialogFragmentArgs implements NavArgs {
    private final String vin;

    private GeolocPrivacyDialogFragmentArgs(String vin) {
        this.vin = vin;
    }

    public static GeolocPrivacyDialogFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GeolocPrivacyDialogFragmentArgs.class.getClassLoader());
        return new GeolocPrivacyDialogFragmentArgs(bundle.getString("vin"));
    }

    public String getVin() {
        return vin;
    }
}
