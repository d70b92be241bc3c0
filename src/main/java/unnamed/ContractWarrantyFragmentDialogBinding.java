/*
 * Holds the dialog layout's picture, title, subtitle text, root and button, each handed to the
 * constructor rather than looked up. With no variables, the dirty flag only marks a pending
 * rebind: invalidateAll sets it and requests one, and executeBindings clears it without changing a
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of contract_warranty_fragment_dialog, the contracts and warranties information dialog:
 * picture, title, text and its button.
 */
public class ContractWarrantyFragmentDialogBinding extends BaseDataBinding {

    /**
     * Indices 1 to 4 for the picture, title, subtitle and button ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.contract_warranty_image, 1);
        VIEW_IDS.put(R.id.contract_warranty_title, 2);
        VIEW_IDS.put(R.id.contract_warranty_subtitle, 3);
        VIEW_IDS.put(R.id.contract_warranty_button, 4);
    }

    /**
     * Starting at -1, hasPendingBindings is true from construction until the first executeBindings
     * sets the flag to 0, since the constructor calls no invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ImageView illustrationView;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final OneButton understoodButton;

    /**
     * Views are assigned in parameter order, so callers must pass the description before the
     * title; swapping them would put each text in the other view.
     */
    public ContractWarrantyFragmentDialogBinding(View root, ImageView illustrationView, TextView descriptionText, TextView titleText, ConstraintLayout rootLayout, OneButton understoodButton, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.illustrationView = illustrationView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.understoodButton = understoodButton;
    }

    public static ContractWarrantyFragmentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.contract_warranty_fragment_dialog, parent, attachToParent, null);
    }

    public static ContractWarrantyFragmentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
