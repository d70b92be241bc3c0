/*
 * Data binding for a screen whose validate button text comes from a wording map. setWording sets
 * dirty bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the bits under
 * the lock, then refreshes the button text only if either bit was set. The constructor maps ten
 * view slots, passes four views to the parent and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;
import androidx.databinding.DataBindingComponent;

public final class ZepassBinding extends ZepassLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit, so the first executeBindings always updates the button.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bread_crumb, 2);
        sViewsWithIds.put(com.instabug.all.R.id.separator, 3);
        sViewsWithIds.put(R.id.ze_pass_image, 4);
        sViewsWithIds.put(R.id.price_zepass, 5);
        sViewsWithIds.put(com.instabug.all.R.id.container, 6);
        sViewsWithIds.put(R.id.information_text, 7);
        sViewsWithIds.put(R.id.information_icon, 8);
        sViewsWithIds.put(R.id.bottom_area, 9);
    }

    public ZepassBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ZepassBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 1, the button, is not in the id table; slots 8, 7 and 5 are the information icon,
        // the information text and the price.
        super(bindingComponent, view, (OneButton) objects[1], (ImageView) objects[8], (TextView) objects[7], (TextView) objects[5]);

        this.validateButton.setTag(null);

        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, String> wording = this.wording;
        String stringValue = null;
        // Mask 3 covers both bits: after only setWording the flags are 1, and 1 & 3 is nonzero, so
        // the text is looked up again.
        if ((dirtyFlags & 3) != 0) {
            stringValue = WordingUtils.getOrKey(wording, "generic_validate");
        }

        if ((dirtyFlags & 3) != 0) {
            EditTextUtils.setTextIfChanged(this.validateButton, stringValue);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int i1, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 107 is the only one accepted; any other id returns false and changes
        // nothing.
        if (107 == variableId) {
            setWording((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWording(Map<String, String> wording) {
        this.wording = wording;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

}
