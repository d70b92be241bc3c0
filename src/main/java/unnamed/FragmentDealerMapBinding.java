package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;

/** Binding of fragment_dealer_map (the dealer picker's map tab): the map and the dealer's bottom sheet. MapBottomSheetBinding is its implementation. */
public abstract class FragmentDealerMapBinding extends BaseDataBinding {

    public final NestedScrollView bottomsheet;
    public final MapView dealerMap;

    protected FragmentDealerMapBinding(Object bindingComponent, View root, NestedScrollView bottomsheet, MapView dealerMap) {
        super(root, 0, bindingComponent);
        this.bottomsheet = bottomsheet;
        this.dealerMap = dealerMap;
    }

    public static FragmentDealerMapBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, R.layout.fragment_dealer_map, null, false, null);
    }
}
