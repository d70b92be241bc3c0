/*
 * Holds the five views that are passed to its constructor; the app bar has a slot in viewsWithIds
 * but no field here. The constructor only stores the views: it neither tags the root nor marks a
 * pass as pending. One dirty flag is all its state, and c(), g() and i() clear, read and raise it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Binding of res/layout/activity_see_process.xml (SeeProcessActivity): the toolbar, the pager of
 * the process's steps with its indicator, and the step button. It has no variables.
 */
public class ActivitySeeProcessBinding extends BaseDataBinding {

    /** Slots of the views that DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 5, so an array mapped with this table needs six entries, with the
        // root at 0.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.view_pager, 3);
        viewsWithIds.put(R.id.pager_indicator, 4);
        viewsWithIds.put(R.id.step_button, 5);
    }

    public final OneButton stepButton;
    public final ConstraintLayout rootLayout;
    public final ViewPager viewPager;
    public final ViewPagerPageIndicator pagerIndicator;
    public final Toolbar toolbar;
    /**
     * Starts at -1, every bit set, so g() reports pending bindings until c() first clears it.
     */
    public long dirtyFlags = -1;

    public ActivitySeeProcessBinding(DataBindingComponent bindingComponent, View root, OneButton stepButton,
                                     ConstraintLayout rootLayout, ViewPager viewPager,
                                     ViewPagerPageIndicator pagerIndicator, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.stepButton = stepButton;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.pagerIndicator = pagerIndicator;
        this.toolbar = toolbar;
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

    /**
     * Marks one pending pass with the value 1 before calling o(); the next c() sets it back to 0.
     */
    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}
