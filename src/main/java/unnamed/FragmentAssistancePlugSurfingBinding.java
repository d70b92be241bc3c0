/*
 * Binds the charge assistance layout, whose only binding work is the included app bar. The layout
 * has four slots (root 0, app bar 1, loader 2, list 3) and no expressions of its own. dirtyFlags
 * is the pending marker that three overrides share under the binding's lock. i() sets it and
 * invalidates the app bar before asking for a rebind. c() clears it and then runs the app bar's
 * pending bindings. g() reports work while either this flag or the app bar has some.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_assistance_plug_surfing (AssistancePlugSurfingFragment, the charge
 * assistance): the app bar (toolbar_dialog_fragment included at slot 1), the loader and the list.
 */
public class FragmentAssistancePlugSurfingBinding extends BaseDataBinding {

    /**
     * There are four slots in all. setIncludes(0, ...) records that the root at slot 0 holds the
     * toolbar_dialog_fragment include, whose binding goes to slot 1.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_dialog_fragment"}, new int[] {1},
                new int[] {R.layout.toolbar_dialog_fragment});
        viewsWithIds.put(R.id.loader, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public final ToolbarDialogFragmentBinding appBar;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1 (every bit set), so a fresh binding reports pending work until c() first clears
     * it; 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentAssistancePlugSurfingBinding(Object bindingComponent, View root, ToolbarDialogFragmentBinding appBar,
                                                RelativeLayout rootLayout, ProgressBar progressBar,
                                                RecyclerView recyclerView) {
        super(root, 1, bindingComponent);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** The loader, as the fragment names it. */
    public ProgressBar getLoader() {
        return progressBar;
    }

    /** The view the fragment shows its snackbars on: the root layout. */
    public RelativeLayout getContainer() {
        return rootLayout;
    }

    public static FragmentAssistancePlugSurfingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_assistance_plug_surfing, parent, attachToParent, null);
    }

    @Override
    public void c() {
        synchronized (this) {
            // Cleared before the app bar runs, so an i() call that lands meanwhile stays recorded.
            dirtyFlags = 0L;
        }
        if (appBar != null) {
            executeBindingsOn(appBar);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock: a clean own flag still counts as pending while the included
        // app bar has work.
        return appBar != null && appBar.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        if (appBar != null) {
            // The app bar is invalidated too, because this binding's own pass only forwards to it.
            appBar.invalidateAll();
        }
        requestRebind();
    }
}
