/*
 * Binds the pass rename layout to a wording map. setWording stores the map, sets dirty bit 1 and
 * asks for a rebind. executeBindings then copies three wording entries into the holder label, the
 * mandatory label and the validate button. inflate inflates detached, attaches by hand and calls
 * bind, which maps six slots and runs the private constructor. That constructor casts the views,
 * tags the root and calls invalidateAll, so the first pass sees bit 2. The flags are read and
 * cleared under the binding's lock before any view is touched, so a change made during a pass is
 * kept for the next one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * Data binding of layout fragment_rename_zepass_new (the pass rename screen): the views the
 * screen reads, and its wording variable, from which executeBindings writes the holder, mandatory
 * and validate texts (the keys of ZePassRenameBinding2).
 */
public class FragmentRenameZepassNewBinding extends ViewDataBinding {
    /** Each id with its index in the mapped views; index 0 is the root (tagged layout/..._0). */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_rename_holder, 1);
        sViewsWithIds.put(R.id.tv_evco_id, 2);
        sViewsWithIds.put(R.id.et_alias_name, 3);
        sViewsWithIds.put(R.id.tv_mandatory_label, 4);
        sViewsWithIds.put(R.id.rename_ze_pass_btn, 5);
    }

    @NonNull
    public final ConstraintLayout renameZEPassLayoutRoot;

    @NonNull
    public final TextView tvRenameHolder;

    @NonNull
    public final TextView tvEvcoId;

    @NonNull
    public final EditText etAliasName;

    @NonNull
    public final TextView tvMandatoryLabel;

    @NonNull
    public final OneButton renameZePassBtn;

    /**
     * setWording writes this before setting the flag under the lock. A pass that then takes the
     * lock and sees bit 1 therefore also sees the new map.
     */
    @Nullable
    protected Map<String, String> mWording;

    /**
     * Bit value 1 means the wording changed, and bit value 2 means everything is invalid. The
     * initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private FragmentRenameZepassNewBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes zero observed fields to ViewDataBinding, so no observable field change ever
        // reaches this binding.
        super(bindingComponent, root, 0);
        this.renameZEPassLayoutRoot = (ConstraintLayout) views[0];
        this.tvRenameHolder = (TextView) views[1];
        this.tvEvcoId = (TextView) views[2];
        this.etAliasName = (EditText) views[3];
        this.tvMandatoryLabel = (TextView) views[4];
        this.renameZePassBtn = (OneButton) views[5];
        // Clears the root's plain layout tag. setRootTag then stores this binding on the root.
        this.renameZEPassLayoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 2. If wording is still null at that first pass the flags are cleared
        // anyway, and the texts wait for setWording's bit 1.
        invalidateAll();
    }

    @NonNull
    public static FragmentRenameZepassNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own root comes back rather than the parent.
        View root = inflater.inflate(R.layout.fragment_rename_zepass_new, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenameZepassNewBinding bind(@NonNull View root) {
        // Six slots: the root at 0 plus the five ids, with no binding component and no included
        // layouts.
        return new FragmentRenameZepassNewBinding(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    @Nullable
    public Map<String, String> getWording() {
        return mWording;
    }

    public void setWording(@Nullable Map<String, String> wording) {
        this.mWording = wording;
        synchronized (this) {
            // OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so a pending bit 1 is dropped. The mask in
            // executeBindings tests both bits, so either one leads to the same three writes.
            mDirtyFlags = 2L;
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
        // Returns false for every id, so the wording cannot be set through the generic variable
        // path; callers must use setWording.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and then clears the flags under the lock, so a setWording during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Map<String, String> wording = mWording;
        // Without wording (before the screen sets it) the texts stay as they are.
        if ((dirtyFlags & 3L) != 0 && wording != null) {
            // Example: after setWording alone the flags are 1, and after invalidateAll they are 2.
            // Both 1 & 3 and 2 & 3 are nonzero, so either case rewrites all three texts, while
            // flags of 0 write nothing.
            TextViewBindingAdapter.setText(tvRenameHolder, WordingUtils.INSTANCE.getOrKey(wording, "ze_pass_rename_holder"));
            TextViewBindingAdapter.setText(tvMandatoryLabel, WordingUtils.INSTANCE.getOrKey(wording, "rename_creditCard_mandatory_label"));
            // The button is passed where the adapter expects a TextView, so OneButton is a
            // TextView subclass. The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(renameZePassBtn, WordingUtils.INSTANCE.getOrKey(wording, "generic_validate_cta"));
        }
    }
}
