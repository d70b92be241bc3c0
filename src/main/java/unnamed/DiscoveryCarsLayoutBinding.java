package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout discovery_cars_layout, included by fragment_discovery_cars as the search
 * layout (DiscoveryCarsFragment): the search title and description and the list of cars found.
 */
public final class DiscoveryCarsLayoutBinding extends BaseDataBinding {
    public final TextView searchTitle;
    public final TextView searchDescription;
    public final RecyclerView carsList;

    public DiscoveryCarsLayoutBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        this.searchTitle = root.findViewById(R.id.search_title);
        this.searchDescription = root.findViewById(R.id.search_description);
        this.carsList = root.findViewById(R.id.cars_list);
        root.setTag(null);
        setRootTag(root);
    }
}
