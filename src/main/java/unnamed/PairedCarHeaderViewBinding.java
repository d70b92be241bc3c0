/*
 * Inflates the paired car header's merge layout straight into a parent and binds its six views,
 * failing at the first one missing. The parent becomes the binding's root, since a merge layout
 * has no root view of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.accenture.bradeza.features.batterystatus.BatteryPagerLayout;
import com.accenture.bradeza.features.batterystatus.GaugeProgressView;
import com.dacia.mydacia.one.fr.R;

/** The view binding of layout paired_car_header_view (a merge layout that PairedCarHeaderView inflates into itself). */
public final class PairedCarHeaderViewBinding implements ViewBinding {
    /**
     * This is the parent handed to inflate, not a view of the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewCar;

    @NonNull
    public final GaugeProgressView gaugeprog;

    @NonNull
    public final ImageView batteryIcon;

    @NonNull
    public final ImageView pictoError;

    @NonNull
    public final BatteryPagerLayout batteryPagerLayout;

    @NonNull
    public final TextView carDataText;

    private PairedCarHeaderViewBinding(@NonNull View rootView, @NonNull ImageView imageViewCar, @NonNull GaugeProgressView gaugeprog,
            @NonNull ImageView batteryIcon, @NonNull ImageView pictoError, @NonNull BatteryPagerLayout batteryPagerLayout,
            @NonNull TextView carDataText) {
        this.rootView = rootView;
        this.imageViewCar = imageViewCar;
        this.gaugeprog = gaugeprog;
        this.batteryIcon = batteryIcon;
        this.pictoError = pictoError;
        this.batteryPagerLayout = batteryPagerLayout;
        this.carDataText = carDataText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PairedCarHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the merged children to parent, so the lookups below
        // search parent itself.
        inflater.inflate(R.layout.paired_car_header_view, parent);
        int[] ids = {R.id.image_view_car, R.id.gaugeprog, R.id.battery_icon, R.id.picto_error, R.id.battery_pager_layout, R.id.car_data_text};
        View[] views = new View[ids.length];
        // Views are looked up in the order of ids; the first missing one throws with its resource
        // name, so a layout lacking battery_icon fails at index 2 before picto_error is looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast follows its position in ids, so reordering ids needs the same reordering here.
        return new PairedCarHeaderViewBinding(parent, (ImageView) views[0], (GaugeProgressView) views[1], (ImageView) views[2],
                (ImageView) views[3], (BatteryPagerLayout) views[4], (TextView) views[5]);
    }
}
