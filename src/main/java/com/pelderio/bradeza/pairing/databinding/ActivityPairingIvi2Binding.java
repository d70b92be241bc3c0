/*
 * Holds the views of the IVI pairing start screen, found by id, with no bound variables or
 * observed fields. The constructor maps the tree into a six-slot array, assigns the five typed
 * fields, ties the root to this binding and requests a rebind. executeBindings then only clears
 * the dirty flags, so a rebind changes no view.
 */
package com.pelderio.bradeza.pairing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

/** Data binding of layout activity_pairing_ivi_2 (root tagged "layout/activity_pairing_ivi_2_0"), the legacy IVI pairing start (PairingConnectIviActivity): the views it reads by id. */
public class ActivityPairingIvi2Binding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 5 follow the root at index 0, which is why mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pairing_ivi_pairing_length, 2);
        sViewsWithIds.put(R.id.pairing_ivi_install_car, 3);
        sViewsWithIds.put(R.id.pairing_ivi_begin_cta, 4);
        sViewsWithIds.put(R.id.pairing_ivi_later_cta, 5);
    }

    public final Toolbar toolbar;

    public final TextView pairingIviPairingLength;

    public final TextView pairingIviInstallCar;

    public final RoundedButtonView pairingIviBeginCta;

    public final TextView pairingIviLaterCta;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public ActivityPairingIvi2Binding(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPairingIvi2Binding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 0 means there are no observable local fields, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) views[1];
        this.pairingIviPairingLength = (TextView) views[2];
        this.pairingIviInstallCar = (TextView) views[3];
        this.pairingIviBeginCta = (RoundedButtonView) views[4];
        this.pairingIviLaterCta = (TextView) views[5];
        ((View) views[0]).setTag(null);
        // Links the root view to this binding after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pending rebind. executeBindings resets it to 0, and
            // hasPendingBindings reports true in between.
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
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset runs, under the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
