/*
 * Data binding for a card payment layout that has no bound variables, so it only tracks whether a
 * rebind is pending. invalidateAll sets pendingFlags and executeBindings clears it, both under the
 * object's monitor. hasPendingBindings reports true in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

public final class CardPaymentBinding extends FragmentBindingBase {
    /**
     * Static lookup from layout view id to slot index, filled once when the class loads, with
     * slots 1 to 8.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long pendingFlags;

    static {
        VIEW_INDEX_MAP.put(R.id.view, 1);
        VIEW_INDEX_MAP.put(R.id.ic_card_brand, 2);
        VIEW_INDEX_MAP.put(R.id.ic_hide_credit_card_nb, 3);
        VIEW_INDEX_MAP.put(R.id.view2, 4);
        VIEW_INDEX_MAP.put(R.id.text_input_card_name, 5);
        VIEW_INDEX_MAP.put(R.id.edit_card_name, 6);
        VIEW_INDEX_MAP.put(R.id.text_info, 7);
        VIEW_INDEX_MAP.put(R.id.button_validate, 8);
    }

    public CardPaymentBinding(Object obj, View view, OneButton oneButton, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, oneButton, textInputEditText, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so running the bindings only marks them as done.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit before requesting a rebind, so hasPendingBindings stays
            // true until executeBindings runs.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
