/*
 * Builds the data binding for the book-service layout. It maps the layout's views into five slots
 * and hands the breadcrumb, the separator and the app bar to the base binding. A single dirty-flag
 * word, guarded by this object's lock, tracks whether a rebind is pending; the three short
 * overrides clear it, test it and set it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * The binding of activity_book_service (BookServiceActivity) that
 * com.bradeza.bookservice.DataBinderMapperImpl builds; slot 0 is the root, it binds no expressions.
 */
public final class ActivityBookServiceBinding extends AppBarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the ids take slots 1 to 4
     * and slot 0 is the root, which is why 5 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.breadCrumb, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.nav_home_fragment, 4);
    }

    /**
     * All bits start set, so g() reports pending work until c() clears them.
     */
    public long dirtyFlags = -1;

    public ActivityBookServiceBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBookServiceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (IviBreadCrumb) bindings[2], (View) bindings[3], (CustomAppBar) bindings[1]);
        // Clears the root's plain tag before the binding is stored under the dataBinding key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void i() {
        synchronized (this) {
            // Sets exactly one pending bit, then calls o() after the lock is released.
            dirtyFlags = 1;
        }
        o();
    }
}
