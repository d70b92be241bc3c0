/*
 * Data binding for an error popup: it maps the layout's five views once, then fills its three
 * texts from a wording map. dirtyFlags bit 1 marks a new wording map and bit 2 a full
 * invalidation; setWording and invalidateAll set a bit and request a rebind, and executeBindings
 * clears the flags and rewrites all three texts when either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class SvtErrorBinding extends SvtErrorBindingBase {
    /**
     * Gives the image view slot 4; slots 0 to 3 are found through the views' binding tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray idIndexes;
    /**
     * Starts with every bit set; the constructor then replaces it with 2 through invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.svt_car_iv, 4);
    }

    public SvtErrorBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view));
    }

    // Receives the bindings mapped once so they can be handed to the super constructor.
    private SvtErrorBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        super(view, (TextView) objArrMapBindings[2], (TextView) objArrMapBindings[1], (OneButton) objArrMapBindings[3], dataBindingComponent);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArrMapBindings[4];
        ((RelativeLayout) objArrMapBindings[0]).setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        // Stores the binding on the root view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, idIndexes);
    }

    @Override
    public final void executeBindings() {
        long j;
        String orKey;
        String string;
        String string2;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made while binding sets a
            // fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Map<String, String> map = this.wording;
        // Either bit triggers the refresh: after setWording on a clean binding j is 1 and 1 & 3 =
        // 1, and after invalidateAll j is 2 and 2 & 3 = 2.
        if ((j & 3) != 0) {
            String orKey2 = WordingUtils.INSTANCE.getOrKey(map, "popup_kmr_svt_error_body");
            string2 = WordingUtils.INSTANCE.getOrKey(map, "generic_understood_cta");
            orKey = WordingUtils.INSTANCE.getOrKey(map, "generic_important");
            string = orKey2;
        } else {
            orKey = null;
            string = null;
            string2 = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, string);
            TextViewBindingAdapter.setText(this.titleText, orKey);
            TextViewBindingAdapter.setText(this.confirmButton, string2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 107, the one setWording announces, is accepted; other ids return false
        // so the caller knows they are not handled here.
        if (107 != i) {
            return false;
        }
        setWording((Map) obj);
        return true;
    }

    @Override // unnamed.SvtErrorBindingBase
    public final void setWording(Map<String, String> map) {
        this.wording = map;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
