/*
 * Data binding for the gift card success screen that fills the subtitle, info text and button
 * label from a wording map. setModel stores the map, sets dirty bit 1 and runs pending bindings;
 * executeBindings takes and clears the dirty flags under the lock, then looks up three wording
 * keys only if bit 1 or 2 is set. The constructor clears view tags and calls requestRebind, which
 * sets bit 2 so the first pass fills the texts even before a model arrives.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class GiftCardSuccessBindingImpl extends DgMineFragmentCongratulationBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // These two views are found by id and stored at indexes 4 and 5 of the bindings array.
        sViewsWithIds2.put(R.id.image_info, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }

    public GiftCardSuccessBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0, the three bound views at 1 to 3, and the two id-mapped views
        // at 4 and 5.
        this(view, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private GiftCardSuccessBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (OneButton) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.validateButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String subtitle;
        String ctaLabel;
        String info;
        long j;
        Map<String, String> map;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        map = this.model;
        // Mask 3 covers the model bit 1 and the rebind bit 2; for example flags 2 right after
        // construction still give a nonzero mask and the texts are set.
        long j3 = j & 3;
        if (j3 != 0) {
            subtitle = WordingUtils.getOrKey(map, "mobilize_gift_card_add_success_subtitle");
            ctaLabel = WordingUtils.getOrKey(map, "mobilize_gift_card_add_success_cta_btn");
            info = WordingUtils.getOrKey(map, "mobilize_gift_card_add_success_info");
        } else {
            subtitle = null;
            ctaLabel = null;
            info = null;
        }
        if (j3 != 0) {
            EditTextUtils.setTextIfChanged(this.validateButton, ctaLabel);
            EditTextUtils.setTextIfChanged(this.infoText, info);
            EditTextUtils.setTextIfChanged(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // This assigns rather than ORs, replacing a pending model bit; the refresh still
            // happens because both bits pass the mask.
            this.mDirtyFlags = 2;
        }
        executePendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 107 is accepted; any other id returns false and changes nothing.
        if (107 != variableId) {
            return false;
        }
        setModel((Map<String, String>) variable);
        return true;
    }

    @Override
    public final void setModel(Map<String, String> map) {
        this.model = map;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        executePendingBindings();
    }
}
