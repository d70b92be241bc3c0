/*
 * Maps the rename-card layout into nine slots and passes three child views, with the root, to the
 * ContentLayoutBinding constructor; the other mapped views are not kept. bind then arms the dirty
 * flag, stores the binding on the root and calls invalidateAll. c(), g() and i() clear, test and
 * reset that flag under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_rename_payment_card (root tagged
 * "layout/fragment_rename_payment_card_0"): the card naming form of NamePaymentCardFragment, its
 * label field, mandatory hint and validate button. It has no variables.
 */
public final class FragmentRenamePaymentCardBinding extends ContentLayoutBinding {

    /**
     * Slots 1 to 8 by id, with slot 0 as the root. Only slots 6, 7 and 8 reach the binding, with
     * the root passed as layoutRoot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.separator, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(R.id.textInputLayout, 5);
        viewsWithIds.put(R.id.editTitleCards, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.buttonValidate, 8);
    }

    /**
     * Starts at 0. bind sets it to -1 right after construction, so a binding made with the
     * constructor alone reports nothing pending.
     */
    public long dirtyFlags;

    public FragmentRenamePaymentCardBinding(DataBindingComponent component, View root, OneButton buttonValidate,
            TextInputEditText editTitleCards, ConstraintLayout layoutRoot, TextView title) {
        super(component, root, buttonValidate, editTitleCards, layoutRoot, title);
    }

    /** Binds an inflated fragment_rename_payment_card as the module mapper does. */
    public static FragmentRenamePaymentCardBinding bind(View root) {
        // Nine slots: the root at 0 plus the eight ids above, with no binding component and no
        // included layouts.
        Object[] views = mapBindings(null, root, 9, null, viewsWithIds);
        FragmentRenamePaymentCardBinding binding = new FragmentRenamePaymentCardBinding(null, root, (OneButton) views[8],
                (TextInputEditText) views[6], (ConstraintLayout) views[0], (TextView) views[7]);
        // Set once the constructor has returned, so g() reports pending work from here until c()
        // runs.
        binding.dirtyFlags = -1L;
        // Clears the plain tag of the layout the superclass holds. The binding itself goes under
        // R.id.dataBinding next.
        binding.renamePaymentLayout.setTag(null);
        root.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public void c() {
        // Uses the same monitor as g() and i().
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
            // Any nonzero value marks the binding pending. The rebind request is made after the
            // lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
