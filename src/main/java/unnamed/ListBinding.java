package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

    @Override
    public final View getRoot() {
        return this.root;
    }
}
