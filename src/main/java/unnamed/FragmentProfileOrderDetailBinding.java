/*
 * Maps the order-detail layout into seven slots and keeps the included toolbar as a child binding.
 * Every action on its own dirty flag also reaches that toolbar binding. The public constructor
 * gets the views from mapBindings and hands the array to the private one, which casts each slot
 * into a field and tags the root; inflate goes through inflateBinding instead. c() clears the flag
 * and then runs the toolbar's pending bindings. g() falls back on the toolbar when its own flag is
 * clear, and i() invalidates both before asking for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_profile_order_detail (ProfileOrderDetailFragment; the trackorder
 * DataBinderMapperImpl builds it): the dialog's app bar (an included toolbar_dialog_fragment), the
 * order's timeline, the loader and the error icon, text and retry button. It binds no expressions.
 */
public final class FragmentProfileOrderDetailBinding extends BaseDataBinding {
    /**
     * Seven slots: 0 is the root, 1 is the included toolbar, and 2 to 6 are the views with ids
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under slot 0 (the root). Its binding, built from
        // toolbar_dialog_fragment, goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_dialog_fragment"}, new int[]{1},
                new int[]{R.layout.toolbar_dialog_fragment});
        sViewsWithIds.put(R.id.item_list, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.primary_button, 6);
    }

    public final ToolbarDialogFragmentBinding appBar;
    public final RecyclerView itemList;
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView titleView;
    public final OneButton primaryButton;
    /**
     * Starts at -1, which is nonzero, so g() is true before the first c().
     */
    private long dirtyFlags = -1L;

    public FragmentProfileOrderDetailBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs before the private constructor, so every view is already in the array
        // when that constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, 1, bindingComponent);
        appBar = (ToolbarDialogFragmentBinding) views[1];
        itemList = (RecyclerView) views[2];
        animationView = (LottieAnimationView) views[3];
        iconView = (ImageView) views[4];
        titleView = (TextView) views[5];
        primaryButton = (OneButton) views[6];
        // Links appBar to this binding as its container. c() below runs the toolbar's pending
        // bindings itself.
        setContainedBinding(appBar);
        ((View) views[0]).setTag(null);
        // Stores the binding under R.id.dataBinding so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProfileOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_profile_order_detail, parent, attachToParent, null);
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so the toolbar's own pass does not
        // hold this binding's monitor.
        appBar.executePendingBindings();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Checks the binding's own flag first: -1 or 1 answers true without asking the
            // toolbar.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With nothing pending here, pending work in the toolbar still counts, so a dirty toolbar
        // alone makes this binding report pending.
        return appBar.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The toolbar is invalidated too, so a full reset also reaches the included layout. One
        // rebind is then requested for both.
        appBar.invalidateAll();
        requestRebind();
    }
}
