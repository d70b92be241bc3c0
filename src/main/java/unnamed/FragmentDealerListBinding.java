/*
 * Holds the error text and the dealer list view of the inflated fragment_dealer_list layout for a
 * concrete subclass. inflate passes the layout, the caller's parent and the attach flag to the
 * shared inflateBinding helper, with no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/** Binding of fragment_dealer_list (the dealer picker's list tab): the list and its error text. DealerListBinding is its implementation. */
public abstract class FragmentDealerListBinding extends BaseDataBinding {

    public final TextView errorTv;
    public final RecyclerView dealerListRv;

    /**
     * Stores both views exactly as the subclass passes them; nothing here looks them up or checks
     * them for null.
     */
    protected FragmentDealerListBinding(View root, TextView errorTv, RecyclerView dealerListRv, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.errorTv = errorTv;
        this.dealerListRv = dealerListRv;
    }

    public static FragmentDealerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_dealer_list, parent, attachToParent, null);
    }
}
