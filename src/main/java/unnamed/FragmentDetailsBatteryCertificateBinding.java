/*
 * Holds the ten views of the battery certificate details layout as fields, found by mapBindings
 * through the id-to-slot table, and writes nothing into them. Its dirty flag only records whether
 * a binding pass is pending: i sets it and then calls o, g reports it, and c clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_details_battery_certificate (DetailsBatteryCertificateFragment) that
 * com.pelderio.resale.DataBinderMapperImpl builds: image, title, description list, price and the
 * buy button. Slot 0 is the root; it binds no expressions.
 */
public final class FragmentDetailsBatteryCertificateBinding extends BaseDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so these slots run from 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.price_group, 5);
        sViewsWithIds.put(R.id.price_label, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.price_ttc, 8);
        sViewsWithIds.put(R.id.buy_button, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }

    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final RecyclerView recyclerView;
    public final Group priceGroup;
    public final TextView priceLabel;
    public final TextView price;
    public final TextView priceTtc;
    public final OneButton buyButton;
    public final ProgressBar progressBar;
    /**
     * Starts at -1, so g reports a pending pass until c first runs.
     */
    public long dirtyFlags = -1;

    public FragmentDetailsBatteryCertificateBinding(View root, DataBindingComponent bindingComponent) {
        // 11 is the slot count: the root plus the ten ids in sViewsWithIds.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentDetailsBatteryCertificateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast assumes the view in that slot has the matching type; a mismatch throws
        // ClassCastException here, while the binding is being built.
        image = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        description = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        priceGroup = (Group) bindings[5];
        priceLabel = (TextView) bindings[6];
        price = (TextView) bindings[7];
        priceTtc = (TextView) bindings[8];
        buyButton = (OneButton) bindings[9];
        progressBar = (ProgressBar) bindings[10];
        // Clears the root's plain tag before storing this binding under R.id.dataBinding, so the
        // root maps back to this binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentDetailsBatteryCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_details_battery_certificate, parent, attachToParent, null);
    }

    @Override
    public void c() {
        // Clearing the flag is the whole pass, since no view in this layout takes a bound value.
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
            // Sets the flag to 1 under the lock, then calls o after the lock is released.
            dirtyFlags = 1;
        }
        o();
    }
}
