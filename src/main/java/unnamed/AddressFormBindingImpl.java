/*
 * Binds the address form layout by finding the root view and nine id-carrying views and passing
 * them to AddressFormBinding. No variables or observed fields are bound, so a rebind only clears
 * the dirty flag. Construction maps the views through VIEW_ID_MAP, tags the root with this
 * binding, then calls invalidateAll, which marks it dirty and asks for a rebind.
 * hasPendingBindings reports the flag, and every access to it is synchronized on this instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.common.features.postcode.InstantAutoCompleteTextView;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class AddressFormBindingImpl extends AddressFormBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root, so
     * the mapped views take slots 1 to 9.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Nonzero means bindings are pending; every read and write of it holds the lock on this.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(R.id.input_layout_search_address, 1);
        VIEW_ID_MAP.put(R.id.searchview_address, 2);
        VIEW_ID_MAP.put(R.id.input_layout_address, 3);
        VIEW_ID_MAP.put(R.id.input_address, 4);
        VIEW_ID_MAP.put(R.id.input_layout_city, 5);
        VIEW_ID_MAP.put(R.id.input_city, 6);
        VIEW_ID_MAP.put(R.id.input_layout_postal_code, 7);
        VIEW_ID_MAP.put(R.id.input_postal_code, 8);
        VIEW_ID_MAP.put(R.id.address_switch_button, 9);
    }

    public AddressFormBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The 10 slots are the root plus the nine mapped views; null is passed for includes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_MAP));
    }

    // The views are mapped once and then handed to the superclass.
    private AddressFormBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts pick slots by the numbers in VIEW_ID_MAP, so renumbering an id there means
        // changing the slot read here; for example, slot 4 is input_address, cast to PoweredEdit.
        super(bindingComponent, view,
                (OneTextView) bindings[9],
                (PoweredEdit) bindings[4],
                (ClearableTextInputEditText) bindings[6],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[1],
                (ClearableTextInputEditText) bindings[8],
                (InstantAutoCompleteTextView) bindings[2]);
        // Starts with every bit set; invalidateAll below then sets it to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, which leads on to executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the dirty flag.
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
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id and value are accepted without being stored, and true is returned.
        return true;
    }

    @Override
    public final boolean m(int index, int localFieldId, Object obj) {
        return false;
    }
}
