/*
 * Binds the card form's views, found by id, and keeps one dirty flag for the data binding runtime.
 * The public constructor maps the roots through the id table into five slots. The private
 * constructor casts those slots, passes them to FormItemBinding and tags every root with this
 * binding. With no variables and no observed fields, a rebind does nothing but clear the flag, so
 * invalidateAll and executeBindings only switch that flag on and off.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of the merge layout form_payment_card (first root tagged
 * "layout/form_payment_card_0"), inflated into FormUpdatePaymentCardView: the card rename form's
 * icon, expiry date, label field, mandatory hint and validate button. It has no variables.
 */
public final class FormPaymentCardBinding extends FormItemBinding {

    /**
     * Each view id with its slot. Slot 0 holds the icon, not a root, because the roots arrive as a
     * separate array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 0);
        viewsWithIds.put(R.id.subtitle, 1);
        viewsWithIds.put(R.id.editTitleCards, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.buttonValidate, 4);
    }

    /**
     * Starts set, so a new binding reports a pending rebind until executeBindings runs.
     */
    private boolean dirty = true;

    public FormPaymentCardBinding(@Nullable DataBindingComponent component, View[] roots) {
        this(component, roots, BaseDataBinding.mapBindings(component, roots, 5, null, viewsWithIds));
    }

    private FormPaymentCardBinding(DataBindingComponent component, View[] roots, Object[] views) {
        // The slots go to the superclass in its own parameter order: button 4, edit field 2, icon
        // 0, title 3, subtitle 1.
        super(component, roots[0], (OneButton) views[4], (TextInputEditText) views[2], (ImageView) views[0],
                (TextView) views[3], (TextView) views[1]);
        // Each root of the merge layout stores this binding under the dataBinding key, so any of
        // the roots leads back to it.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        // Clears whatever plain tag the icon carried once it has been mapped.
        icon.setTag(null);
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

    /**
     * No variable id is accepted, so the call reports false for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only clears the flag that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
