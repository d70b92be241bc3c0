/*
 * Binds one offer card. The public constructor maps the layout's views into a six-slot array using
 * the id table. The private constructor casts those slots to the superclass's view parameters,
 * tags the root with this binding and invalidates everything. The three overrides guard one dirty
 * flag with the instance lock: c clears it, g reports whether it is non-zero, and i sets it to 1
 * and then calls o.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The binding of offer_layout (one offer card, OfferViewHolder) that
 * com.bradeza.offers.DataBinderMapperImpl builds; slot 0 is the card's root, it binds no
 * expressions.
 */
public final class OfferLayoutBinding extends ComponentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.labelText, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    /**
     * Starts at -1, so g returns true until c clears the flag.
     */
    public long dirtyFlags = -1;

    public OfferLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OfferLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots follow sViewsWithIds: slot 5 (titleView) becomes the first view argument as a
        // OneTextView, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (OneTextView) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // The plain tag is cleared, and the binding itself is stored under the dataBinding key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void c() {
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
            dirtyFlags = 1;
        }
        o();
    }
}
