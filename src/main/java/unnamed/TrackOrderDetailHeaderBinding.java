package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout track_order_detail_header (TrackOrderDetailHeaderView): the order's header. */
public final class TrackOrderDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView orderSpecsHeader;
    @NonNull
    public final TextView orderSpecs;
    @NonNull
    public final LinearLayout orderSpecsKeysLayout;
    @NonNull
    public final TextView orderSpecsKeysHeader;
    @NonNull
    public final TextView orderSpecsKeys;
    @NonNull
    public final Button trackOrderCarDetails;

    private TrackOrderDetailHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        carImage = rootView.findViewById(R.id.car_image);
        orderSpecsHeader = rootView.findViewById(R.id.order_specs_header);
        orderSpecs = rootView.findViewById(R.id.order_specs);
        orderSpecsKeysLayout = rootView.findViewById(R.id.order_specs_keys_layout);
        orderSpecsKeysHeader = rootView.findViewById(R.id.order_specs_keys_header);
        orderSpecsKeys = rootView.findViewById(R.id.order_specs_keys);
        trackOrderCarDetails = rootView.findViewById(R.id.track_order_car_details);
    }

    @NonNull
    public static TrackOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_order_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TrackOrderDetailHeaderBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
