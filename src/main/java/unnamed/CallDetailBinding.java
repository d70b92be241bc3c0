/*
 * Binding class for a layout that has no bound variables, so its only state is dirtyFlags, which
 * tracks whether a rebind is pending. Construction maps the inflated views into twelve slots,
 * hands two of them as ConstraintLayouts to the base class, clears their tags, and then marks
 * everything dirty. executeBindings has no expressions to evaluate and only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.DataBindingComponent;

public final class CallDetailBinding extends CallDetailBindingBase {
    /**
     * Maps view ids to binding slots 2 to 11; slots 0 and 1 are not listed here and are cast to
     * ConstraintLayout in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs; zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public CallDetailBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // The 12 is the slot count: slots 0 and 1 plus the ten ids registered in viewIdMap.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 12, null, viewIdMap));
    }

    private CallDetailBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.contentContainer.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(views);
        // Leaves dirtyFlags at 1 and requests a rebind, so the first executeBindings pass clears
        // it.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.icon_header, 2);
        viewIdMap.put(R.id.title_header, 3);
        viewIdMap.put(R.id.collapse_image, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.content_title, 6);
        viewIdMap.put(R.id.content_description, 7);
        viewIdMap.put(R.id.recycler_time, 8);
        viewIdMap.put(R.id.call_button, 9);
        viewIdMap.put(R.id.write_button, 10);
        viewIdMap.put(R.id.book_service_button, 11);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing anything, since the layout binds no
        // variables.
        return true;
    }
}
