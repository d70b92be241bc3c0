/*
 * Maps the add-number layout's views by id into six slots and keeps one dirty flag for the data
 * binding runtime. Construction casts slots 1 to 5 into the five fields, tags the root and
 * schedules a first rebind. The binding has no expressions, so a rebind only clears the flag and
 * writes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.hbb20.CountryCodePicker;
import com.pelderio.myrui.buttons.OneButton;

/** Data binding of layout fragment_add_number (root tagged "layout/fragment_add_number_0"): the views it reads by id. */
public final class FragmentAddNumberBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pairing_ze_phone_body, 1);
        sViewsWithIds.put(R.id.country_selector, 2);
        sViewsWithIds.put(R.id.number_tel, 3);
        sViewsWithIds.put(R.id.pairing_ze_phone_cta, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }

    /**
     * Holds mapped slot 1, the view with id pairing_ze_phone_body.
     */
    public final TextView v;

    /**
     * Holds mapped slot 2, the view with id country_selector.
     */
    public final CountryCodePicker t;

    /**
     * Holds mapped slot 3, the view with id number_tel.
     */
    public final EditText u;

    /**
     * Holds mapped slot 4, the view with id pairing_ze_phone_cta.
     */
    public final OneButton w;

    /**
     * Holds mapped slot 5, the view with id banner.
     */
    public final CoordinatorLayout x;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public FragmentAddNumberBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAddNumberBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.v = (TextView) views[1];
        this.t = (CountryCodePicker) views[2];
        this.u = (EditText) views[3];
        this.w = (OneButton) views[4];
        this.x = (CoordinatorLayout) views[5];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until executeBindings runs.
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
        // Reports every variable as set while storing none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
