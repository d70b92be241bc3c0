/*
 * Static helpers that call Android APIs with explicit types: one builds a BoringLayout with every
 * option including fallback line spacing, one creates an EditorBoundsInfo builder, and the rest
 * read typed Parcelable values from an Intent extra, Bundle entries or a Parcel. The class-checked
 * getter overloads and these constructors require API level 33.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import com.google.android.gms.maps.model.LatLng;
import com.bradeza.googleservices.models.findplace.Location;
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap;
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState;

public final class LayoutFactory2
{
    public static BoringLayout createBoringLayout( CharSequence text, TextPaint paint, int width, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing )
    {
        return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder createBoundsBuilder()
    {

        return new EditorBoundsInfo.Builder();
    }

    public static Object getLatLngExtra(Intent data) {
        // Yields null when the Intent has no extra under this key.
        return data.getParcelableExtra("com:renault:navigation:lat-lng", LatLng.class);
    }

    public static Object getAppointmentState(Bundle bundle) {
        return bundle.getParcelable("maintenanceAppointmentStep", MaintenanceAppointmentState.class);
    }

    public static Object readLocation(Parcel parcel, ClassLoader classLoader) {
        // The supplied class loader is used to create the Location being read.
        return parcel.readParcelable(classLoader, Location.class);
    }

    public static Object getDealerItem(Bundle arguments) {
        return arguments.getParcelable("dealer_item", DealerUiModelMap.class);
    }
}
