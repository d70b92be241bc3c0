/*
 * Binds a payment card row from item_credit_card to its four views, with no expressions and no
 * variables. inflate finds the layout's root, lets mapBindings fill a four-slot array using the
 * ids in sViewsWithIds, builds the binding from those slots and stores it on the root under the
 * dataBinding key. The dirty flags are the only state: invalidateAll sets them to 1 and requests a
 * rebind, executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 * setVariable returns false for any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout item_credit_card (root tagged "layout/item_credit_card_0"): one payment
 * card row with the card brand's picture, the card's label and a radio button. It has no
 * variables.
 */
public final class ItemCreditCardBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the array needs four entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icCardBrand, 1);
        sViewsWithIds.put(R.id.tvCardName, 2);
        sViewsWithIds.put(R.id.radioButton, 3);
    }

    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final ConstraintLayout cardItem;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView label;
    /**
     * Starts at -1, so every bit is set and a new binding reports pending bindings until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ItemCreditCardBinding(@Nullable DataBindingComponent component, View root, ImageView cardIcon,
            ConstraintLayout cardItem, RadioButton radioButton, TextView label) {
        super(component, root, 0);
        this.cardIcon = cardIcon;
        this.cardItem = cardItem;
        this.radioButton = radioButton;
        this.label = label;
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_card, parent, attachToParent);
        if (attachToParent) {
            // With attachToParent true, inflate returns the parent, so the layout's root is taken
            // as the parent's last child.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        Object[] views = mapBindings(null, root, 4, null, sViewsWithIds);
        // The slots cross over the constructor's order: slot 1 (icCardBrand) becomes cardIcon,
        // slot 2 (tvCardName) becomes label, slot 3 is the radio button, and slot 0, the root,
        // becomes cardItem.
        ItemCreditCardBinding binding = new ItemCreditCardBinding(null, root, (ImageView) views[1],
                (ConstraintLayout) views[0], (RadioButton) views[3], (TextView) views[2]);
        binding.cardItem.setTag(null);
        root.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
