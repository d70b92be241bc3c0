/*
 * Keeps the picker item's label and image in step with a PickerItem. setItem and setIsScrollable
 * store a value and call invalidateAll, which marks the binding dirty and calls requestRebind.
 * executeBindings then clears the flag and copies the item's state onto the views. The dirty flag
 * is read and written only under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.pickerview.PickerItem;

/**
 * Data binding of layout picker_item (root tagged "layout/picker_item_0"), one item of
 * ScrollablePickerView: its image and its label. The label reads the item's selection label while
 * the item is selected, and hides on a disabled item unless the item shows it anyway.
 */
public final class PickerItemBinding extends ViewDataBinding {

    /**
     * Maps the image and label ids to slots 1 and 2 of the three-slot array that mapBindings
     * fills; slot 0 is the tagged root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgItem, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
    }

    public final LottieAnimationView imgItem;
    public final TextView tvLabel;
    private PickerItem mItem;
    private boolean mIsScrollable;
    private boolean dirty = true;

    public PickerItemBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        imgItem = (LottieAnimationView) views[1];
        tvLabel = (TextView) views[2];
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public PickerItem getItem() {
        return mItem;
    }

    public void setItem(@Nullable PickerItem item) {
        mItem = item;
        // Each setter rebinds the whole item, since there is only one dirty flag.
        invalidateAll();
    }

    public boolean getIsScrollable() {
        return mIsScrollable;
    }

    public void setIsScrollable(boolean isScrollable) {
        mIsScrollable = isScrollable;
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
        // Returns false for every id, so the item has to be passed through setItem rather than by
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mItem is read, so a setItem that arrives during this pass
            // marks the binding dirty again and is picked up on the next rebind.
            dirty = false;
        }
        PickerItem item = mItem;
        // With no item, the views keep whatever they showed last.
        if (item == null) {
            return;
        }
        tvLabel.setText(item.isSelected() ? item.getSelectionLabel() : item.getLabel());
        // INVISIBLE rather than GONE keeps the label's space in the layout. For example, a
        // disabled item with getShowLabelIfDisabled false hides the label, while one with it true
        // still shows it.
        tvLabel.setVisibility(item.isEnabled() || item.getShowLabelIfDisabled() ? View.VISIBLE : View.INVISIBLE);
        imgItem.setEnabled(item.isEnabled());
    }
}
