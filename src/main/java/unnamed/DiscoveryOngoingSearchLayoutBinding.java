package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout discovery_ongoing_search_layout, included by fragment_discovery_cars as
 * the no-vehicle layout (DiscoveryCarsFragment): shown while no car has been found yet.
 */
public final class DiscoveryOngoingSearchLayoutBinding extends BaseDataBinding {
    public final TextView noVehicleText;
    public final TextView searchDescription;
    public final TextView searchAdvices;

    public DiscoveryOngoingSearchLayoutBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        this.noVehicleText = root.findViewById(R.id.no_vehicle_text);
        this.searchDescription = root.findViewById(R.id.search_description);
        this.searchAdvices = root.findViewById(R.id.search_advices);
        root.setTag(null);
        setRootTag(root);
    }
}
