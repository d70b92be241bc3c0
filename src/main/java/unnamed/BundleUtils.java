/*
 * Typed reads of parcelables from a Bundle under fixed keys, one for a saved map location and one
 * for a reservation slot model.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.bradeza.bookservice.ui.features.reservationslot.SlotModelUI;

public final class BundleUtils {

    public static Object getSavedLocation(Bundle bundle) {
        return bundle.getParcelable("savedStateLocationKey", LatLng.class);
    }

    public static Object getSlotBundle(Bundle bundle) {
        return bundle.getParcelable("SLOT_BUNDLE", SlotModelUI.class);
    }
}
