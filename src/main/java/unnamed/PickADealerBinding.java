/*
 * Holds typed fields for the dealer-picking screen's views and tracks whether bindings are still
 * pending. The public constructor maps the root's views into a five-slot array using the ids in
 * sViewsWithIds, and the private one reads slots 1 to 4 into the fields. A single long,
 * dirtyFlags, holds the pending state: c clears it, g reports it and i sets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelderio.common.features.search.MyrSearchView;

/**
 * The binding of fragment_pick_a_dealer (PickADealerFragment) that com.bradeza.bookservice.DataBinderMapperImpl
 * builds: the search bar, the list/map tabs and their pager, the button that confirms the selected dealer.
 */
public final class PickADealerBinding extends BaseDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the private constructor
     * reads the same indices, so both must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.validate_fab, 4);
    }

    public final MyrSearchView searchBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FloatingActionButton validateFab;
    /**
     * Starts at -1, which g reports as pending until c first runs.
     */
    public long dirtyFlags = -1;

    public PickADealerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PickADealerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        searchBar = (MyrSearchView) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        viewPager = (ViewPager2) bindings[3];
        validateFab = (FloatingActionButton) bindings[4];
        // Clears the root's own tag, then stores this binding under R.id.dataBinding so the
        // binding can be found from the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        // The nonzero value is set under the lock before o is called, so g sees the pending state.
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    /**
     * Returns true for any variable id without storing the object.
     */
    @Override
    public boolean s(int n, Object object) {
        return true;
    }

    @Override
    public boolean m(int n, int n2, Object object) {
        return false;
    }
}
