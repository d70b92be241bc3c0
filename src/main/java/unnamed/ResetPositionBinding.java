/*
 * Data binding that shows three labels (cancel text, delete button, message) looked up by wording
 * key in a labels map; an image view is located as well but is not bound. setLabels or setVariable
 * stores the map, sets dirty bit 1, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the dirty flags under the lock and refreshes all three texts if bit 1 or bit 2
 * is set. invalidateAll sets bit 2 from the constructor, so the first pass fills the views even
 * before any labels are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ResetPositionBinding extends ResetPositionBindingBase {
    /**
     * Maps the image view's id to slot 4 of the bindings array; slots 1 to 3 are found through
     * tags in the layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.reset_position_iv, 4);
    }

    public ResetPositionBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a five-slot array once, and the private constructor below picks views
        // out of it.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings once, so they can be passed to the base binding.
    private ResetPositionBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[1], (OneButton) bindings[2], (OneTextView) bindings[3], dataBindingComponent);
        AppCompatImageView resetPositionView = (AppCompatImageView) bindings[4];
        // Clears the binding tags set in the layout now that the views have been found.
        this.cancelLabel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.deleteButton.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map<String, String> map = this.labels;
        // Bit 1 is set by setLabels and bit 2 by invalidateAll; either one refreshes every text.
        long j2 = j & 3L;
        if (j2 != 0) {
            str = WordingLookup.getOrKey(map, "generic_cancel");
            str2 = WordingLookup.getOrKey(map, "pin_my_car_updatedelete_confirmation_message");
            str3 = WordingLookup.getOrKey(map, "generic_delete");
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if (j2 != 0) {
            EditTextUtils.setTextIfChanged(this.cancelLabel, str);
            EditTextUtils.setTextIfChanged(this.deleteButton, str3);
            EditTextUtils.setTextIfChanged(this.messageView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, so any pending bit 1 is folded into this full
            // refresh.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 107 is the only variable accepted, and it goes to setLabels; any other id returns
        // false.
        if (107 != i) {
            return false;
        }
        setLabels((Map) obj);
        return true;
    }

    @Override
    public final void setLabels(Map<String, String> map) {
        this.labels = map;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
