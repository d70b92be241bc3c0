package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * getRoot exposes the FrameLayout, and recyclerView is held alongside it for direct access.
 */
public final class ListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ListBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /** Inflates layout list (NotifSettingsFragment): the frame that also hosts CommunicationsFragment. */
    public static ListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.list, null, false);
        return new ListBinding((FrameLayout) root, (RecyclerView) root.findViewById(R.id.recycler_view));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
