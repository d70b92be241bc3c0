/*
 * Binds an inflated gas station header. bind looks up the information icon and the station name
 * under the given root, then wraps them, with the root cast to LinearLayout, in a binding whose
 * views the caller fills.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of res/layout/gas_station_header.xml, the gas station sheet's header (its include
 * R.id.header in gaz_station_details): the station's name and the information icon, which
 * GasStationDetailsFragment fills.
 */
public final class HeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView informationIcon;

    @NonNull
    public final TextView stationNameTextView;

    private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView informationIcon,
            @NonNull TextView stationNameTextView) {
        this.rootView = rootView;
        this.informationIcon = informationIcon;
        this.stationNameTextView = stationNameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the failure message below names the first
        // missing view. For example, with the icon present and the name absent, it names
        // station_name_text_view.
        int id = R.id.information_icon;
        ImageView informationIcon = rootView.findViewById(id);
        if (informationIcon != null) {
            id = R.id.station_name_text_view;
            TextView stationNameTextView = rootView.findViewById(id);
            if (stationNameTextView != null) {
                // If the root passed to bind is not a LinearLayout, this cast throws
                // ClassCastException once both views are found.
                return new HeaderBinding((LinearLayout) rootView, informationIcon, stationNameTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
