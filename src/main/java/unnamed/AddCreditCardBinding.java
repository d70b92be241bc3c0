/*
 * Data-binding class that registers fourteen layout view ids against slot numbers and tracks one
 * dirty-flag word. Its overrides only manage that word. One clears it, one reports whether it is
 * nonzero, and one sets it to 1 and then asks the binding base to schedule a rebind. No variables
 * or observed fields are handled, so the flag word is the only state that changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class AddCreditCardBinding extends ContentBinding2 {
    /**
     * Maps each layout view id to its slot number, 1 through 14, and no entry uses 0. One id is
     * taken from a library's R class rather than the app's own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every write below happens while holding the instance
     * lock.
     */
    public long mDirtyFlags;

    static {
        AddCreditCardBinding.sViewsWithIds.put(R.id.descr, 1);
        AddCreditCardBinding.sViewsWithIds.put(R.id.edit_credit_card_title, 2);
        AddCreditCardBinding.sViewsWithIds.put(R.id.paymentCardList, 3);
        AddCreditCardBinding.sViewsWithIds.put(R.id.view5, 4);
        AddCreditCardBinding.sViewsWithIds.put(R.id.addCreditCardButton, 5);
        AddCreditCardBinding.sViewsWithIds.put(com.instabug.all.R.id.separator, 6);
        AddCreditCardBinding.sViewsWithIds.put(R.id.checkBoxList, 7);
        AddCreditCardBinding.sViewsWithIds.put(R.id.areaCopyright, 8);
        AddCreditCardBinding.sViewsWithIds.put(R.id.textCopyright, 9);
        AddCreditCardBinding.sViewsWithIds.put(R.id.icCopyright, 10);
        AddCreditCardBinding.sViewsWithIds.put(R.id.short_legal_terms, 11);
        AddCreditCardBinding.sViewsWithIds.put(R.id.termsRci, 12);
        AddCreditCardBinding.sViewsWithIds.put(R.id.termsPlugSurfing, 13);
        AddCreditCardBinding.sViewsWithIds.put(R.id.btValidate, 14);
    }

    /**
     * Hands the binding component, the root and each child view to the superclass unchanged, so
     * this class keeps no view references of its own.
     */
    public AddCreditCardBinding(Object bindingComponent, View root, OneTextView titleView, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, OneButton button, RecyclerView recyclerView, TextView textView, TextView textView2, RecyclerView recyclerView2, View divider, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, titleView, linearLayout, coordinatorLayout, button, recyclerView, textView, textView2, recyclerView2, divider, textView3, textView4, textView5, textView6);
    }

    /**
     * Clears the dirty flags under the lock; with no variables to push into views, clearing is all
     * this rebind step does.
     */
    @Override
    public final void c() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true while any dirty bit is set, for example right after the method below sets the
     * word to 1.
     */
    @Override
    public final boolean g() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    /**
     * The flag is set to 1 inside the lock before the rebind request is made, so a pending state
     * is recorded first.
     */
    @Override
    public final void i() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    /**
     * Ignores every change notification and returns false whatever ids or object are passed.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id and value by returning true, without storing anything.
     */
    @Override
    public final boolean s(int variableId, Object value) {
        return true;
    }
}
