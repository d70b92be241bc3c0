/*
 * Concrete data binding for fragment_information_air_con_system_style. Its static tables tell
 * mapBindings which of five slots each view fills, and the private constructor hands the mapped
 * views to LayoutPagerInfoConBinding. Three overrides manage a dirty flag together with the
 * contained toolbar binding. c clears the flag and runs the toolbar's bindings, g reports whether
 * anything is still pending, and i marks this binding dirty, invalidates the toolbar and asks for
 * a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * The binding the engine start module's mapper builds for fragment_information_air_con_system_style
 * (root tagged "layout/fragment_information_air_con_system_style_0"): the toolbar include at slot 1,
 * the pages, their indicator and the next button at slots 2 to 4.
 */
public class FragmentInformationAirConSystemStyleBinding extends LayoutPagerInfoConBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include hangs off slot 0, the root, and is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_fragment_activity_engine_control"}, new int[] {1},
                new int[] {R.layout.toolbar_fragment_activity_engine_control});
        // Slots 2 to 4 come from these ids. Their numbers must match the casts of views[2] to
        // views[4] in the private constructor, or a cast fails.
        sViewsWithIds.put(R.id.info_pager, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }

    /**
     * Starts at -1L, with every bit set, so g reports pending work until c first clears it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentInformationAirConSystemStyleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInformationAirConSystemStyleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (IncludedLayoutBinding) views[1], (ConstraintLayout) views[0], (ViewPager) views[2],
                (ViewPagerPageIndicator) views[3], (OneButton) views[4]);
        setContainedBinding(binding);
        // Clears the tag the root layout carried for mapping, then tags the root view with this
        // binding under R.id.dataBinding.
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void c() {
        // The flag is reset under the lock, while the toolbar's bindings run outside it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with the flag at 0, pending work can still come from the toolbar include.
        return binding != null && binding.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Setting the flag to 1 makes g return true until the next c.
            dirtyFlags = 1L;
        }
        if (binding != null) {
            binding.invalidateAll();
        }
        requestRebind();
    }
}
