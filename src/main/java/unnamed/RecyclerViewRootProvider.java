/*
 * View binding that holds two RecyclerViews and reports the first one as its root view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewRootProvider implements ViewBinding {
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public RecyclerViewRootProvider(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        // The second list is reached only through its field and is never returned as the root.
        return this.primaryList;
    }
}
