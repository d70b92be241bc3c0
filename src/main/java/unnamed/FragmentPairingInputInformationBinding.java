/*
 * A data binding class with no variables: it keeps four views handed to its constructor and a flag
 * word that the rebind cycle sets and clears. invalidateAll sets one pending bit and asks for a
 * rebind. hasPendingBindings reports whether any bit is still set, and executeBindings clears the
 * flags without touching a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** Data binding of layout fragment_pairing_input_information (root tagged "layout/fragment_pairing_input_information_0"): the views it reads by id. */
public final class FragmentPairingInputInformationBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Six ids take slots 1 to 6, so a caller of mapBindings must pass a numBindings of at
        // least 7 to hold slots 0 to 6.
        viewsWithIds.put(R.id.pairing_input_content, 1);
        viewsWithIds.put(R.id.pairing_input_image, 2);
        viewsWithIds.put(R.id.info_text, 3);
        viewsWithIds.put(R.id.pop_button, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
        viewsWithIds.put(R.id.progress, 6);
    }

    public final FrameLayout rootLayout;

    public final TextView infoText;

    public final OneButton popButton;

    public final FrameLayout progressBar;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long dirtyFlags = -1L;

    /**
     * Stores the views it is given without looking them up. The parameter order differs from the
     * field order, so callers must pass popButton and progressBar before rootLayout and infoText.
     */
    public FragmentPairingInputInformationBinding(DataBindingComponent bindingComponent, View root, OneButton popButton, FrameLayout progressBar, FrameLayout rootLayout, TextView infoText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.popButton = popButton;
        this.progressBar = progressBar;
    }

    /** The module mapper maps this layout's views itself, through this public door. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates to the protected library method, which walks the tree from root and puts each
        // view whose id is in the table at that id's slot in the returned array.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static FragmentPairingInputInformationBinding inflate(LayoutInflater inflater) {
        // Goes through DataBindingUtil, which picks the binding class for this layout id through
        // the registered mapper instead of calling a constructor here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pairing_input_information, null, false);
    }

    public static FragmentPairingInputInformationBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pairing_input_information, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so the all-ones start value becomes 1; in both cases
            // hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports it as handled, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; with no expressions, no view is written.
            dirtyFlags = 0L;
        }
    }
}
