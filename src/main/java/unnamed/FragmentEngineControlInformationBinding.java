/*
 * Binds the engine start information screen: a toolbar, two copies of the same item layout and one
 * picture found by id. The static tables give the slots, and the constructor passes the views to
 * the superclass, which keeps them. The three overrides keep one dirty flag in step with the three
 * included bindings: i() marks all of them, g() asks all of them, and c() clears the flag and runs
 * each.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding the engine start module's mapper builds for fragment_engine_control_information
 * (root tagged "layout/fragment_engine_control_information_0"): the toolbar include at slot 1, the
 * two information items at slots 2 and 3, the picture at slot 4.
 */
public class FragmentEngineControlInformationBinding extends ActivityEngineControlInformationBinding {

    /**
     * Five slots: 0 for the root, 1 to 3 for the includes and 4 for the image.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both items inflate engine_start_control_information_item; only their slots, 2 and 3,
        // tell them apart, so the three arrays must keep the same order.
        sIncludes.setIncludes(0,
                new String[] {"toolbar_fragment_activity_engine_control", "engine_start_control_information_item",
                        "engine_start_control_information_item"},
                new int[] {1, 2, 3},
                new int[] {R.layout.toolbar_fragment_activity_engine_control, R.layout.engine_start_control_information_item,
                        R.layout.engine_start_control_information_item});
        sViewsWithIds.put(R.id.information_image, 4);
    }

    /**
     * Starts with every bit set, so g() returns true until c() has run once.
     */
    public long mDirtyFlags = -1L;

    public FragmentEngineControlInformationBinding(Object bindingComponent, View root, IncludedLayoutBinding includedLayout,
                                                   ConstraintLayout rootLayout, InformationItemBinding firstInformationItem,
                                                   InformationItemBinding secondInformationItem) {
        super(bindingComponent, root, includedLayout, rootLayout, firstInformationItem, secondInformationItem);
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The three included bindings are used without a null check, so each must exist before
        // c(), g() or i() is called.
        executeBindingsOn(includedLayout);
        executeBindingsOn(secondInformationItem);
        executeBindingsOn(firstInformationItem);
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: once one include reports pending, the rest are not asked.
        return includedLayout.hasPendingBindings() || secondInformationItem.hasPendingBindings()
                || firstInformationItem.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includedLayout.invalidateAll();
        secondInformationItem.invalidateAll();
        firstInformationItem.invalidateAll();
        requestRebind();
    }
}
