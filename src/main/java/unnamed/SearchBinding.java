/*
 * Binding for a search screen with tabs, a pager, a floating action button and a loading group,
 * tracking whether it needs rebinding through one dirty-flag word. i sets the flag and then calls
 * o; c clears it and g reports whether it is still set, each under the instance lock. s always
 * returns true and m always returns false, and neither touches the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelderio.common.features.search.MyrSearchView;

public final class SearchBinding
extends FragmentBasePickDealerBinding {
    /**
     * Filled once by the static block, mapping seven layout ids to indices 1 through 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.search_view, 1);
        VIEW_IDS.put(R.id.tabs, 2);
        VIEW_IDS.put(R.id.view_pager, 3);
        VIEW_IDS.put(R.id.validate_fab, 4);
        VIEW_IDS.put(R.id.loading_background, 5);
        VIEW_IDS.put(R.id.loader, 6);
        VIEW_IDS.put(R.id.loading_group, 7);
    }

    public SearchBinding(Object object, View view, Group group, ConstraintLayout constraintLayout, MyrSearchView myrSearchView, TabLayout tabLayout, FloatingActionButton floatingActionButton, ViewPager2 viewPager2) {
        super(object, view, group, constraintLayout, myrSearchView, tabLayout, floatingActionButton, viewPager2);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g() {
        // The read is locked so a concurrent c or i is seen in full; true means i ran since the
        // last c.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean s(int n, Object object) {
        return true;
    }

    @Override
    public final boolean m(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The flag is set under the lock, but o is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.o();
    }
}
