/*
 * Builds a WarningButtonBinding over a layout with an image, a text, a warning view and a button,
 * found through an id-to-slot table. The public constructor maps five slots. The private one
 * passes slots 4, 1, 2 and 3 to the parent, clears slot 0's tag, tags the root and invalidates.
 * Nothing is bound from variables or observed fields, so the dirty flag only records that a rebind
 * was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.WarningView;

/** Data binding of layout fragment_connect_process_onboard (root tagged "layout/fragment_connect_process_onboard_0"): the views it reads by id. */
public final class FragmentConnectProcessOnboardBinding extends WarningButtonBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.warning, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public FragmentConnectProcessOnboardBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentConnectProcessOnboardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (OneButton) views[4], (AppCompatImageView) views[1], (TextView) views[2], (WarningView) views[3]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. The views keep whatever the layout or callers gave them.
            mDirtyFlags = 0L;
        }
    }
}
