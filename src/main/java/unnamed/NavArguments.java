package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

/**
 * The add-car screen's way to the scanner (OcrScanFragmentDialog): is_vin_scan tells it to read a
 * VIN (the default) or a registration plate.
 */
public final class NavArguments implements NavDirections {
    public final HashMap arguments = new HashMap();

    // Kotlin callers reach the map under this name; getArguments() hides the field's own name.
    public HashMap getArgumentMap() {
        return arguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_add_car_to_ocr_scan;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_vin_scan", !arguments.containsKey("is_vin_scan") || (Boolean) arguments.get("is_vin_scan"));
        return bundle;
    }
}
