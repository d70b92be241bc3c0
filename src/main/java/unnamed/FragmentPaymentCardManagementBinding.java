/*
 * Has the data binding library collect the ids in the static table into a five-slot array, then
 * casts each slot to its field. A single boolean tracks pending work: construction and
 * invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_payment_card_management (root tagged
 * "layout/fragment_payment_card_management_0"): the list of the person's payment cards, and the
 * error area with its text and refresh button. It has no variables.
 */
public final class FragmentPaymentCardManagementBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 here plus the root's slot 0 make the five slots the constructor asks
        // mapBindings for; adding an id needs a larger count.
        sViewsWithIds.put(R.id.card_list, 1);
        sViewsWithIds.put(R.id.error_area, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.bt_refresh, 4);
    }

    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final LinearLayout errorArea;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button btRefresh;
    /**
     * Starts true, so a new binding reports pending work even before invalidateAll runs.
     */
    private boolean dirty = true;

    public FragmentPaymentCardManagementBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs before the private constructor, because its array is that constructor's
        // argument; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPaymentCardManagementBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Slot numbers here must match the table: cardList is 1, errorArea 2, errorText 3,
        // btRefresh 4.
        cardList = (RecyclerView) views[1];
        errorArea = (LinearLayout) views[2];
        errorText = (TextView) views[3];
        btRefresh = (Button) views[4];
        ((View) views[0]).setTag(null);
        // With the root's plain tag in slot 0 cleared, the binding is kept under the keyed
        // dataBinding tag instead.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable set through the generic path is reported as
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions bind data to these
            // views.
            dirty = false;
        }
    }
}
