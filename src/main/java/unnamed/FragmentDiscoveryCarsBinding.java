package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_discovery_cars (DiscoveryCarsFragment): its three included
 * layouts, the search (discovery_cars_layout), the no-vehicle (discovery_ongoing_search_layout)
 * and the timeout (discovery_timeout_layout) one. DiscoveryLayoutBindingImpl is its implementation,
 * made by the trusted device DataBinderMapperImpl.
 */
public abstract class FragmentDiscoveryCarsBinding extends BaseDataBinding {
    public final DiscoveryCarsLayoutBinding searchLayout;
    public final DiscoveryOngoingSearchLayoutBinding noVehicleLayout;
    public final DiscoveryTimeoutLayoutBinding timeoutLayout;

    protected FragmentDiscoveryCarsBinding(Object bindingComponent, View root, DiscoveryCarsLayoutBinding searchLayout,
            DiscoveryOngoingSearchLayoutBinding noVehicleLayout, DiscoveryTimeoutLayoutBinding timeoutLayout) {
        super(root, 3, bindingComponent);
        this.searchLayout = searchLayout;
        this.noVehicleLayout = noVehicleLayout;
        this.timeoutLayout = timeoutLayout;
    }

    public static FragmentDiscoveryCarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_cars, parent, attachToParent);
    }
}
