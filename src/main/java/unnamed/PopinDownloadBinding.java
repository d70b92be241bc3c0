/*
 * Data binding for a popup layout with no bound variables. The static id table tells mapBindings
 * which array slot each view fills. The constructor passes five of those views to the parent and
 * tags the root view with this binding. A single dirty flag is raised by invalidateAll and cleared
 * by executeBindings, because there are no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import androidx.databinding.DataBindingComponent;

public final class PopinDownloadBinding extends NoBrandMatchingBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is dirty, and hasPendingBindings stays true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popin_icon, 1);
        sViewsWithIds.put(R.id.popin_scrollview, 2);
        sViewsWithIds.put(R.id.text_no_brand_matching_title, 3);
        sViewsWithIds.put(R.id.text_no_brand_matching, 4);
        sViewsWithIds.put(R.id.btn_download, 5);
        sViewsWithIds.put(R.id.tv_later, 6);
    }

    public PopinDownloadBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PopinDownloadBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 0 is the root ConstraintLayout and slot 2, the scroll view, is not passed on; the
        // other slots match the id table above.
        super(bindingComponent, view, (OneButton) objects[5], (AppCompatImageView) objects[1], (TextView) objects[4], (TextView) objects[3], (OneTextView) objects[6]);

        ((ConstraintLayout) objects[0]).setTag(null);

        // The tag lets code that holds only the root view look up this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int i1, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

}
