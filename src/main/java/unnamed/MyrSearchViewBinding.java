/*
 * Builds the binding for a merge layout from an array of root views instead of one parent. Each
 * field is found by searching the roots in order; after that the constructor tags the roots and
 * marks the binding for a full rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of myr_search_view (a merge layout, so it is built from its root views): the search
 * field and its clear button, inside MyrSearchView.
 */
public final class MyrSearchViewBinding extends BaseDataBinding {

    public final TextView searchField;
    public final ImageButton ibClearSearch;

    public MyrSearchViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The first root serves as the binding's root, so an empty array fails here.
        super(roots[0], 0, bindingComponent);
        searchField = find(roots, R.id.search_field);
        ibClearSearch = find(roots, R.id.ib_clear_search);
        setRootTag(roots);
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View[] roots, int id) {
        for (View root : roots) {
            View view = root.getId() == id ? root : root.findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static MyrSearchViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding for myr_search_view, and the generic return type gives
        // it this class.
        return DataBindingUtil.inflate(inflater, R.layout.myr_search_view, parent, attachToParent);
    }
}
