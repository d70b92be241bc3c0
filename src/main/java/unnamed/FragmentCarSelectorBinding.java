/*
 * Inflates a layout and exposes its constraint layout root and the one list inside it. inflate
 * builds the view tree and hands it to bind, which checks that the list exists and wraps both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;

/** View binding of fragment_car_selector (CarSelectorFragment): the list of cars and orders. */
public final class FragmentCarSelectorBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView secondaryList;

    private FragmentCarSelectorBinding(ConstraintLayout rootLayout, RecyclerView secondaryList) {
        this.rootLayout = rootLayout;
        this.secondaryList = secondaryList;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentCarSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off means the call returns the layout's own root rather than the
        // parent, which is what bind expects. Attaching is done by hand afterwards, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_car_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCarSelectorBinding bind(View root) {
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.secondary_list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.secondary_list));
        }
        // The root is cast to ConstraintLayout, so binding a view of another type throws
        // ClassCastException.
        return new FragmentCarSelectorBinding((ConstraintLayout) root, list);
    }
}
